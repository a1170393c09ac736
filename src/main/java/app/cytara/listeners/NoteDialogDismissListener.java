/*
 * Shared dialog button handler that calls dismissAllowingStateLoss whether the OK button or the
 * other button was pressed.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.dialog.NoteDialog;

public final class NoteDialogDismissListener implements NoteDialog.OnClickListener {

    public final static NoteDialogDismissListener instance = new NoteDialogDismissListener();

    @Override
    public final void onClick(NoteDialog dialog, Boolean isOk) {
        dialog.dismissAllowingStateLoss();
    }
}
