/*
 * Click listener that forwards a click on whatever view it is attached to onto the student-upload
 * checkbox through performClick, so the checkbox's own handling runs.
 */
package app.liveui.courseware;

import android.view.View;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class StudentUploadToggleListener implements View.OnClickListener {
    public final BaseCourseWareView view;

    public StudentUploadToggleListener(BaseCourseWareView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View clickedView) {
        this.view.cbEnableStudentUpload.performClick();
    }
}
