// Stand-in for the group-class UI library's courseware manager window (not served by any registry).
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public class CourseManageWindow extends BaseWindow {
    public final CourseManagePresenter presenter = new CourseManagePresenter();
    public BaseCourseWareView.HomeworkRemindStatus homeworkRemindStatus = BaseCourseWareView.HomeworkRemindStatus.Remind;

    public CourseManageWindow(Context context, IRouter iRouter) { super(context, iRouter); }
}
