/*
 * Dialog click handler that deletes one cloud file by passing the held model's id to the live
 * room's cloud-file view model.
 */
package app.groupclass.ui.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow$2;
import com.baijiayun.livecore.models.file.cloudfile.LPCloudFileModel;

public final class DeleteCloudFileListener implements DialogInterface.OnClickListener {
    public final CourseManageWindow$2 manageWindow;
    public final LPCloudFileModel fileModel;

    public DeleteCloudFileListener(CourseManageWindow$2 manageWindow, LPCloudFileModel fileModel) {
        this.manageWindow = manageWindow;
        this.fileModel = fileModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, and the id is read only when clicked, not when the listener
        // is built.
        this.manageWindow.this$0.iRouter.getLiveRoom().getCloudFileVM().deleteCloudFile(this.fileModel.getFileId());
    }
}
