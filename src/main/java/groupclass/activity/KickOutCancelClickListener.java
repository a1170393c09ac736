/*
 * Shared listener that only dismisses the clicked dialog, for any button index; it neither cancels
 * it nor finishes the activity.
 */
package groupclass.activity;

import android.content.DialogInterface;

public final class KickOutCancelClickListener implements DialogInterface.OnClickListener {
    public static final KickOutCancelClickListener INSTANCE = new KickOutCancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
