// Stand-in for the group-class UI library's small blackboard prompts: a confirm dialog and a toast (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.smallblackboard;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

public class SmallBlackboardDialogUtil {
    public static void showDialog(View anchor, String message, OnResultListener listener) {
        new AlertDialog.Builder(anchor.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onResult(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onResult(false))
                .show();
    }

    public static void showTips(View anchor, String message, int seconds) {
        Toast.makeText(anchor.getContext(), message, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public interface OnResultListener {
        void onResult(boolean result);
    }
}
