package app.liveui.courseware;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

import e.u.a.a.c.j;
import e.u.a.a.g.b;

public final class CoursewareLoadListener implements b {
    public final BaseCourseWareView view;

    public CoursewareLoadListener(BaseCourseWareView view) {
        this.view = view;
    }

    /**
     * Forwards the argument unchanged to the view.
     */
    @Override
    public final void h(j jVar) {
        this.view.p(jVar);
    }
}
