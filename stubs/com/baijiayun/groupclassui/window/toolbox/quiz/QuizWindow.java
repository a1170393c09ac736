// Stand-in for the group-class UI library's quiz window (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.quiz;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;

public class QuizWindow extends BaseWindow {
    public QuizWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
