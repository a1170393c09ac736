// Stand-in for the group-class UI library's shape menu popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

public class GraphMenuWindow extends BaseGraphMenuWindow {
    public GraphMenuWindow(Context context) { super(context); }
}
