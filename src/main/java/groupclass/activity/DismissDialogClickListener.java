/*
 * Any button click dismisses the dialog that reported it; holding no state, the single INSTANCE
 * can be attached to many dialogs.
 */
package groupclass.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
