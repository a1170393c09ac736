// Stand-in for the group-class UI library's group count window (not served by any registry).
package com.baijiayun.groupclassui.window.group;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class SetGroupCountWindow extends BaseWindow {
    public SetGroupCountWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
