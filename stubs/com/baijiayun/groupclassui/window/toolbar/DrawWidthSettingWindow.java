// Stand-in for the group-class UI library's brush setting popup (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow;

public class DrawWidthSettingWindow extends BaseDrawWidthSettingWindow {
    public DrawWidthSettingWindow(Context context) { super(context); }
}
