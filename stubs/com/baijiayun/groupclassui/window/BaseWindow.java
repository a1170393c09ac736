// Stand-in for the group-class UI library's window base: a live UI window that reaches the router (not served by any registry).
package com.baijiayun.groupclassui.window;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class BaseWindow extends com.baijiayun.liveuibase.base.BaseWindow {
    public IRouter iRouter;

    public BaseWindow(Context context, IRouter iRouter) {
        super(context);
        this.iRouter = iRouter;
    }
}
