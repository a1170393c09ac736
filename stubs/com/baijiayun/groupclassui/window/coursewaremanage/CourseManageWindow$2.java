// Stand-in for the group-class UI library's courseware manager callback (an inner class of the window) (not served by any registry).
package com.baijiayun.groupclassui.window.coursewaremanage;

public class CourseManageWindow$2 {
    public final CourseManageWindow this$0;

    public CourseManageWindow$2(CourseManageWindow window) { this$0 = window; }
}
