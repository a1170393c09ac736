// Stand-in for the group-class UI library's question record window (not served by any registry).
package com.baijiayun.groupclassui.window.study;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class QuestionRecordWindow extends BaseWindow {
    public QuestionRecordWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
