// Stand-in for the group-class UI library's text input window (not served by any registry).
package com.baijiayun.groupclassui.window.toolbar;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class TextEditWindow extends BaseWindow {
    public TextEditWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
