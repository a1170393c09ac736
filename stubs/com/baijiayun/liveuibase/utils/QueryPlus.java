// Stand-in for the live UI library's view query helper (not served by any registry).
package com.baijiayun.liveuibase.utils;

import android.view.View;
import android.widget.TextView;

public class QueryPlus {
    private final View root;
    private View current;

    public QueryPlus(View root) { this.root = root; }

    /** A handle on one view, so a lookup made while building another's arguments leaves that one alone. */
    public QueryPlus id(int id) {
        QueryPlus query = new QueryPlus(root);
        query.current = root.findViewById(id);
        return query;
    }
    public View view() { return current; }
    public QueryPlus text(CharSequence text) { if (current instanceof TextView) ((TextView) current).setText(text); return this; }
    public QueryPlus enable(boolean enabled) { if (current != null) current.setEnabled(enabled); return this; }
    public QueryPlus visibility(int visibility) { if (current != null) current.setVisibility(visibility); return this; }
    public QueryPlus gone() { return visibility(View.GONE); }
}
