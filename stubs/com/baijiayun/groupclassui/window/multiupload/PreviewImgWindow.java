// Stand-in for the group-class UI library's image preview window (not served by any registry).
package com.baijiayun.groupclassui.window.multiupload;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class PreviewImgWindow extends BaseWindow {
    public PreviewImgWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
