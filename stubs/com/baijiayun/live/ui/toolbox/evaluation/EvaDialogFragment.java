// Stand-in for the live UI library's evaluation dialog: touches on its page reach its touch handler, and closing asks first; counts touches it handles (not served by any registry).
package com.baijiayun.live.ui.toolbox.evaluation;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.ui.toolbox.evaluation.EvaDismissListener;
import app.ui.toolbox.evaluation.EvaTouchListener;
import com.baijiayun.live.ui.R;

public class EvaDialogFragment extends DialogFragment {
    public static int WIDTH_MARGIN = 32;
    public int touches;

    public void handleTouch(View view, MotionEvent event) { touches++; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bjy_dialog_evaluation, container, false);
        view.findViewById(R.id.eva_web_container).setOnTouchListener(new EvaTouchListener(this));
        view.findViewById(R.id.eva_close_btn).setOnClickListener(v -> new AlertDialog.Builder(v.getContext())
                .setMessage("评价未提交").setPositiveButton(android.R.string.ok, EvaDismissListener.INSTANCE).show());
        return view;
    }
}
