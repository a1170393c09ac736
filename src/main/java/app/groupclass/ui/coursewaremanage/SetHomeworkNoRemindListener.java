/*
 * Dialog click handler that records a homework-reminder choice by setting the window's
 * homeworkRemindStatus to DoNotRemind. It only writes the field; it neither dismisses the dialog
 * nor notifies anyone, so code reading homeworkRemindStatus picks up the new value on its next
 * read.
 */
package app.groupclass.ui.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow$2;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class SetHomeworkNoRemindListener implements DialogInterface.OnClickListener {
    public final CourseManageWindow$2 manageWindow;

    public SetHomeworkNoRemindListener(CourseManageWindow$2 manageWindow) {
        this.manageWindow = manageWindow;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.manageWindow.this$0.homeworkRemindStatus = BaseCourseWareView.HomeworkRemindStatus.DoNotRemind;
    }
}
