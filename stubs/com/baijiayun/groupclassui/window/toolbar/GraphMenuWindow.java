// Stand-in for the group-class UI library's shape menu popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import app.groupclass.toolbar.listener.GraphMenuColorListener;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

public class GraphMenuWindow extends BaseGraphMenuWindow {
    public GraphMenuWindow(Context context) { super(context); }

    /** Follows the colour the whole class is switched to. */
    public GraphMenuWindow(Context context, IRouter iRouter) {
        this(context);
        iRouter.getSubjectByKey(EventKey.DrawColorAllChange).ofType(String.class).subscribe(new GraphMenuColorListener(this));
    }
}
