/*
 * Dialog click handler that asks the window's presenter to delete one homework entry, identified
 * by the stored id, on behalf of the live room's current user.
 */
package app.groupclass.ui.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow$2;
import com.baijiayun.livecore.models.LPUploadHomeworkUserModel;

public final class DeleteHomeworkListener implements DialogInterface.OnClickListener {
    public final CourseManageWindow$2 manageWindow;
    public final String homeworkId;

    public DeleteHomeworkListener(CourseManageWindow$2 manageWindow, String homeworkId) {
        this.manageWindow = manageWindow;
        this.homeworkId = homeworkId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The user argument is produced by LPUploadHomeworkUserModel.copyData from the room's
        // current user, looked up at click time.
        this.manageWindow.this$0.presenter.deleteHomework(this.homeworkId,
                LPUploadHomeworkUserModel.copyData(this.manageWindow.this$0.iRouter.getLiveRoom().getCurrentUser()));
    }
}
