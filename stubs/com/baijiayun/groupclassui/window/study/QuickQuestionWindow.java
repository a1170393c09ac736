// Stand-in for the group-class UI library's quick question window: its close, background and records buttons carry the tree's handlers (not served by any registry).
package com.baijiayun.groupclassui.window.study;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import app.groupclass.study.listener.QuickQuestionCloseListener;
import app.groupclass.study.listener.QuickQuestionDismissListener;
import app.groupclass.study.listener.QuickQuestionToRecordListener;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.welnetro.student.R;

public class QuickQuestionWindow extends BaseWindow {
    public QuickQuestionWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        $.id(R.id.quick_question_close_tv).view().setOnClickListener(new QuickQuestionCloseListener(this));
        $.id(R.id.quick_question_bg).view().setOnClickListener(new QuickQuestionDismissListener(this));
        $.id(R.id.quick_question_record_tv).view().setOnClickListener(new QuickQuestionToRecordListener(this));
    }

    @Override
    protected View onCreateView(Context context) { return LayoutInflater.from(context).inflate(R.layout.bjysc_window_quick_question, null); }
}
