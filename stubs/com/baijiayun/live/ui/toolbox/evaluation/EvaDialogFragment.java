// Stand-in for the live UI library's evaluation dialog: counts touches it handles (not served by any registry).
package com.baijiayun.live.ui.toolbox.evaluation;

import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;

public class EvaDialogFragment extends DialogFragment {
    public static int WIDTH_MARGIN = 32;
    public int touches;

    public void handleTouch(View view, MotionEvent event) { touches++; }
}
