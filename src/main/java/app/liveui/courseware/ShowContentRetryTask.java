/*
 * Runnable that reaches the outer courseware view through the callback's this$0 reference and
 * redraws its content for the adapter state the view reports at run time, not at construction.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView$2;

public final class ShowContentRetryTask implements Runnable {
    public final BaseCourseWareView$2 callback;

    public ShowContentRetryTask(BaseCourseWareView$2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        BaseCourseWareView baseCourseWareView = this.callback.this$0;
        baseCourseWareView.showContent(baseCourseWareView.getNowAdapterState());
    }
}
