// Stand-in for the group-class UI library's text setting popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow;

public class DrawTextSettingWindow extends BaseDrawTextSettingWindow {
    public DrawTextSettingWindow(Context context) { super(context); }
}
