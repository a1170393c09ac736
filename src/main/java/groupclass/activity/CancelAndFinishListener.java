/*
 * Dialog button listener that cancels the clicked dialog and then finishes the stored
 * GroupClassActivity; unlike a dismiss, cancel also notifies any cancel listener set on the
 * dialog.
 */
package groupclass.activity;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.global.GroupClassActivity;

public final class CancelAndFinishListener implements DialogInterface.OnClickListener {
    public final GroupClassActivity activity;

    public CancelAndFinishListener(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        this.activity.finish();
    }
}
