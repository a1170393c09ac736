/*
 * Stateless dialog click listener shared through INSTANCE that dismisses the dialog and does
 * nothing else; the button index is ignored.
 */
package app.ui.toolbox.quiz;

import android.content.DialogInterface;

import com.baijiayun.live.ui.toolbox.quiz.QuizDialogFragment;

public final class QuizForceJoinDismissListener implements DialogInterface.OnClickListener {
    public static final QuizForceJoinDismissListener INSTANCE = new QuizForceJoinDismissListener();

    @Override
    public final void onClick(DialogInterface it, int i) {
        String forceJoinKey = QuizDialogFragment.KEY_FORCE_JOIN;
        it.dismiss();
    }
}
