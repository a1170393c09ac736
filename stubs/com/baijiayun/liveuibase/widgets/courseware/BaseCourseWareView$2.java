// Stand-in for the live UI library's courseware panel callback (an inner class of the panel) (not served by any registry).
package com.baijiayun.liveuibase.widgets.courseware;

public class BaseCourseWareView$2 {
    public final BaseCourseWareView this$0;

    public BaseCourseWareView$2(BaseCourseWareView view) { this$0 = view; }
}
