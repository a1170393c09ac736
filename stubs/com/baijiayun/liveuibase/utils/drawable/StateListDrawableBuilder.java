// Stand-in for the live UI library's state-list drawable builder (not served by any registry).
package com.baijiayun.liveuibase.utils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {
    private Drawable normal;
    private Drawable selected;
    private Drawable disabled;

    public StateListDrawableBuilder normal(Drawable d) { normal = d; return this; }
    public StateListDrawableBuilder selected(Drawable d) { selected = d; return this; }
    public StateListDrawableBuilder disabled(Drawable d) { disabled = d; return this; }

    public Drawable build() {
        StateListDrawable list = new StateListDrawable();
        if (disabled != null) list.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        if (selected != null) list.addState(new int[]{android.R.attr.state_selected}, selected);
        if (normal != null) list.addState(new int[]{}, normal);
        return list;
    }
}
