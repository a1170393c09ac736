// Stand-in for the group-class UI library's courseware manager window: holds the courseware panel on the room and confirms its deletions (not served by any registry).
package com.baijiayun.groupclassui.window.coursewaremanage;

import android.content.Context;
import android.view.ViewGroup;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.BaseWindow;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public class CourseManageWindow extends BaseWindow {
    public final CourseManagePresenter presenter = new CourseManagePresenter();
    public BaseCourseWareView.HomeworkRemindStatus homeworkRemindStatus = BaseCourseWareView.HomeworkRemindStatus.Remind;
    public final BaseCourseWareView courseWareView;
    public final CourseManageWindow$2 courseWareCallback = new CourseManageWindow$2(this);

    public CourseManageWindow(Context context, IRouter iRouter) {
        super(context, iRouter);
        courseWareView = new BaseCourseWareView(context);
        courseWareView.attachLiveRoom(iRouter.getLiveRoom());
        ((ViewGroup) view).addView(courseWareView);
    }
}
