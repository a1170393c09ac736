/*
 * Dialog button listener that finishes the stored GroupClassActivity on any click, without
 * dismissing the dialog itself; the button index is ignored.
 */
package groupclass.activity;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.global.GroupClassActivity;

public final class ActivityFinishDialogListener implements DialogInterface.OnClickListener {
    public final GroupClassActivity activity;

    public ActivityFinishDialogListener(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
