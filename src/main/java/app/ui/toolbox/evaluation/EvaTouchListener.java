/*
 * Passes each touch to EvaDialogFragment.handleTouch and returns false, leaving the event
 * unconsumed so the touched view still handles it itself.
 */
package app.ui.toolbox.evaluation;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.live.ui.toolbox.evaluation.EvaDialogFragment;

public final class EvaTouchListener implements View.OnTouchListener {
    public final EvaDialogFragment fragment;

    public EvaTouchListener(EvaDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.fragment.handleTouch(view, event);
        return false;
    }
}
