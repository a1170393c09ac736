/*
 * Click listener that dismisses the captured upload dialog, whichever view was clicked.
 */
package app.liveui.courseware;

import android.view.View;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareUploadDialog;

public final class UploadDialogDismissListener implements View.OnClickListener {
    public final BaseCourseWareUploadDialog dialog;

    public UploadDialogDismissListener(BaseCourseWareUploadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
