// Stand-in for the group-class UI library's video "more" menu (not served by any registry).
package com.baijiayun.groupclassui.window.video;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class VideoMenuMoreWindow extends BaseWindow {
    public VideoMenuMoreWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
