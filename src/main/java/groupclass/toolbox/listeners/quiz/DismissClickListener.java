/*
 * Stateless dialog button handler, shared through INSTANCE, that dismisses the dialog and ignores
 * which button was clicked.
 */
package groupclass.toolbox.listeners.quiz;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
