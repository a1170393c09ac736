// Stand-in for the group-class UI library's random select window (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.randomselect;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class RandomSelectWindow extends BaseWindow {
    public RandomSelectWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
