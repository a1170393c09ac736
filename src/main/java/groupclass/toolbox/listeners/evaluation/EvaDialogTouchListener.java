/*
 * Forwards every touch on the view it is set on to the evaluation dialog fragment's handleTouch.
 */
package groupclass.toolbox.listeners.evaluation;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.evaluation.EvaDialogFragment;

public final class EvaDialogTouchListener implements View.OnTouchListener {
    public final EvaDialogFragment dialogFragment;

    public EvaDialogTouchListener(EvaDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        dialogFragment.handleTouch(view, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // afterwards.
        return false;
    }
}
