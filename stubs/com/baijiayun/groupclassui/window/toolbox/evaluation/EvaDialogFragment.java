// Stand-in for the group-class UI library's evaluation dialog: touches on its page reach its touch handler, and closing asks first (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.evaluation;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import com.baijiayun.groupclassui.R;
import groupclass.toolbox.listeners.evaluation.DismissDialogClickListener;
import groupclass.toolbox.listeners.evaluation.EvaDialogTouchListener;

public class EvaDialogFragment extends DialogFragment {
    public static int WIDTH_MARGIN = 32;
    public int touches;

    public void handleTouch(View view, MotionEvent event) { touches++; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bjy_dialog_evaluation, container, false);
        view.findViewById(R.id.eva_web_container).setOnTouchListener(new EvaDialogTouchListener(this));
        view.findViewById(R.id.eva_close_btn).setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setMessage("评价未提交").setPositiveButton(android.R.string.ok, DismissDialogClickListener.INSTANCE).show());
        return view;
    }
}
