/*
 * One shared instance serves every dialog: on any button click it dismisses the dialog passed in
 * and does nothing else.
 */
package groupclass.activity;

import android.content.DialogInterface;

public final class CancelDialogDismissListener implements DialogInterface.OnClickListener {
    public static final CancelDialogDismissListener INSTANCE = new CancelDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
