/*
 * Load-more listener for the courseware list's refresh layout; each load-more event is passed,
 * with its refresh layout, to the courseware view's p method.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class CoursewareLoadListener implements OnLoadMoreListener {
    public final BaseCourseWareView view;

    public CoursewareLoadListener(BaseCourseWareView view) {
        this.view = view;
    }

    @Override
    public final void onLoadMore(RefreshLayout jVar) {
        this.view.p(jVar);
    }
}
