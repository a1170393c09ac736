/*
 * Stateless click handler that closes whichever dialog delivered the click, no matter which button
 * was pressed.
 */
package groupclass.toolbox.listeners.evaluation;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.toolbox.evaluation.EvaDialogFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int widthMargin = EvaDialogFragment.WIDTH_MARGIN;
        dialog.dismiss();
    }
}
