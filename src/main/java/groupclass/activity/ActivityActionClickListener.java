/*
 * Dialog button listener that, on any button click, hands the stored GroupClassActivity to
 * GroupClassActivity.access$1101, ignoring both the dialog and the button index.
 */
package groupclass.activity;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.global.GroupClassActivity;

public final class ActivityActionClickListener implements DialogInterface.OnClickListener {
    public final GroupClassActivity activity;

    public ActivityActionClickListener(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupClassActivity.access$1101(this.activity);
    }
}
