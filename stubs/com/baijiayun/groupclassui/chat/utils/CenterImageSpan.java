// Stand-in for the group-class UI library's image span (not served by any registry).
package com.baijiayun.groupclassui.chat.utils;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable drawable, int verticalAlignment) { super(drawable, verticalAlignment); }
}
