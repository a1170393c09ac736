/*
 * Dismisses the clicked dialog for any button index; stateless, so the shared INSTANCE needs no
 * per-dialog setup.
 */
package groupclass.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
