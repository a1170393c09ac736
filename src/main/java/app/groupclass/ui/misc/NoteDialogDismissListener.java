/*
 * Shared NoteDialog click handler that dismisses the dialog through dismissAllowingStateLoss
 * whatever Boolean value is passed.
 */
package app.groupclass.ui.misc;

import com.baijiayun.groupclassui.dialog.NoteDialog;

public final class NoteDialogDismissListener implements NoteDialog.OnClickListener {
    public static final NoteDialogDismissListener INSTANCE = new NoteDialogDismissListener();

    @Override
    public final void onClick(NoteDialog dialog, Boolean value) {
        dialog.dismissAllowingStateLoss();
    }
}
