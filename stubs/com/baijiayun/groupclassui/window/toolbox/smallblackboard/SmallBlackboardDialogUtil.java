// Stand-in for the group-class UI library's small blackboard prompts: a confirm dialog, and a tip laid over the window that is taken off after its seconds (not served by any registry).
package com.baijiayun.groupclassui.window.toolbox.smallblackboard;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import groupclass.toolbox.listeners.smallblackboard.RemoveViewRunnable;

public class SmallBlackboardDialogUtil {
    public static void showDialog(View anchor, String message, OnResultListener listener) {
        new AlertDialog.Builder(anchor.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.onResult(true))
                .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onResult(false))
                .show();
    }

    public static void showTips(View anchor, String message, int seconds) {
        LinearLayout tip = new LinearLayout(anchor.getContext());
        TextView text = new TextView(anchor.getContext());
        text.setText(message);
        tip.addView(text);
        ((ViewGroup) anchor).addView(tip);
        new Handler(Looper.getMainLooper()).postDelayed(new RemoveViewRunnable(anchor, tip), seconds * 1000L);
    }

    public interface OnResultListener {
        void onResult(boolean result);
    }
}
