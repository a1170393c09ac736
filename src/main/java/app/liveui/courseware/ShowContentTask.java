/*
 * Runnable that takes the courseware view from the callback's this$0 field and shows its content
 * for the adapter state current when it runs, read afresh on each run.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView$2;

public final class ShowContentTask implements Runnable {
    public final BaseCourseWareView$2 callback;

    public ShowContentTask(BaseCourseWareView$2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        BaseCourseWareView baseCourseWareView = this.callback.this$0;
        baseCourseWareView.showContent(baseCourseWareView.getNowAdapterState());
    }
}
