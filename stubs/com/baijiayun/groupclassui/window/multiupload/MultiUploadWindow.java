// Stand-in for the group-class UI library's multi-image upload window (not served by any registry).
package com.baijiayun.groupclassui.window.multiupload;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class MultiUploadWindow extends BaseWindow {
    public MultiUploadWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    public class ImgAdapter {
        public final MultiUploadWindow this$0 = MultiUploadWindow.this;
    }
}
