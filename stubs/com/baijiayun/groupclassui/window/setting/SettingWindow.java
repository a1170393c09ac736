// Stand-in for the group-class UI library's setting window (not served by any registry).
package com.baijiayun.groupclassui.window.setting;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class SettingWindow extends BaseWindow {
    public SettingWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
