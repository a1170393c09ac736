/*
 * Dismisses the dialog on a click of any of its buttons; the button index is ignored.
 */
package groupclass.user.action;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.user.AllOnlineUserListFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // reads the fragment's static value; the result is not used
        int expandActive = AllOnlineUserListFragment.EXPAND_ACTIVE;
        // The static read above does not affect this dismiss.
        dialogInterface.dismiss();
    }
}
