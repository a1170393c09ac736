/*
 * Stateless dialog button listener shared through INSTANCE; whichever button it is attached to, it
 * only dismisses the dialog and ignores the which argument.
 */
package app.ui.toolbox.evaluation;

import android.content.DialogInterface;

import com.baijiayun.live.ui.toolbox.evaluation.EvaDialogFragment;

public final class EvaDismissListener implements DialogInterface.OnClickListener {

    public static final EvaDismissListener INSTANCE = new EvaDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int widthMargin = EvaDialogFragment.WIDTH_MARGIN;
        dialog.dismiss();
    }
}
