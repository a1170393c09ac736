package groupclass.user.action;

import android.content.DialogInterface;

/**
 * A stateless, shared listener that dismisses the dialog on any button click, whichever button
 * index it gets.
 */
public final class SimpleDismissListener implements DialogInterface.OnClickListener {
    public static final SimpleDismissListener INSTANCE = new SimpleDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
