/*
 * Dialog click handler that hands the stored upload model to the window's presenter through
 * deleteTranslating; the dialog and the button index are not used.
 */
package app.groupclass.ui.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow$2;
import com.baijiayun.liveuibase.widgets.courseware.models.UploadDocModel;

public final class DeleteTranslatingListener implements DialogInterface.OnClickListener {
    public final CourseManageWindow$2 manageWindow;
    public final UploadDocModel uploadModel;

    public DeleteTranslatingListener(CourseManageWindow$2 manageWindow, UploadDocModel uploadModel) {
        this.manageWindow = manageWindow;
        this.uploadModel = uploadModel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The same UploadDocModel reference given to the constructor is passed on, so the
        // presenter sees the object as it stands at click time.
        this.manageWindow.this$0.presenter.deleteTranslating(this.uploadModel);
    }
}
