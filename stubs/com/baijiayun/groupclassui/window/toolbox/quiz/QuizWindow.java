// Stand-in for the group-class UI library's quiz window: a web view with reload, and a close that a forced quiz refuses (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.quiz;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import groupclass.toolbox.listeners.quiz.DismissClickListener;
import groupclass.toolbox.listeners.quiz.QuizReloadClickListener;

public class QuizWindow extends BaseWindow {
    public boolean forceJoin;
    public boolean closed;

    public QuizWindow(Context context, IRouter iRouter) { super(context, iRouter); }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bjy_group_window_quiz, null);
        view.findViewById(R.id.quiz_reload_btn).setOnClickListener(new QuizReloadClickListener(this));
        view.findViewById(R.id.quiz_close_btn).setOnClickListener(v -> {
            if (forceJoin) {
                new AlertDialog.Builder(v.getContext()).setMessage("测验未提交，不能关闭").setPositiveButton(android.R.string.ok, DismissClickListener.INSTANCE).show();
            } else {
                closed = true;
            }
        });
        return view;
    }
}
