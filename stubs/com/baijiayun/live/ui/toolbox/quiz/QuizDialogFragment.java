// Stand-in for the live UI library's quiz dialog: a forced quiz refuses to close and says so (not served by any registry).
package com.baijiayun.live.ui.toolbox.quiz;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.ui.toolbox.quiz.QuizForceJoinDismissListener;
import com.baijiayun.live.ui.R;

public class QuizDialogFragment extends DialogFragment {
    public static String KEY_FORCE_JOIN = "force_join";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.live_dialog_close, container, false);
        view.findViewById(R.id.live_dialog_close_btn).setOnClickListener(v -> {
            if (getArguments() != null && getArguments().getBoolean(KEY_FORCE_JOIN)) {
                new AlertDialog.Builder(v.getContext()).setMessage("本次测验需要作答，不能关闭")
                        .setPositiveButton(android.R.string.ok, QuizForceJoinDismissListener.INSTANCE).show();
            } else {
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
