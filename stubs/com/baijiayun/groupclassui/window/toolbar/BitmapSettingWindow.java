// Stand-in for the group-class UI library's picture setting window (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class BitmapSettingWindow extends BaseWindow {
    public BitmapSettingWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
