/*
 * Stateless singleton dialog listener that just dismisses whichever dialog was clicked, whatever
 * the button index, with no other action.
 */
package groupclass.activity;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
