/*
 * NoteDialog click listener that finishes the stored GroupClassActivity on every click, ignoring
 * both the dialog and the Boolean argument, even when that Boolean is null or false.
 */
package groupclass.activity;

import com.baijiayun.groupclassui.dialog.NoteDialog;
import com.baijiayun.groupclassui.global.GroupClassActivity;

public final class NoteDialogFinishListener implements NoteDialog.OnClickListener {
    public final GroupClassActivity activity;

    public NoteDialogFinishListener(GroupClassActivity groupClassActivity) {
        this.activity = groupClassActivity;
    }

    @Override
    public final void onClick(NoteDialog noteDialog, Boolean bool) {
        this.activity.finish();
    }
}
