/*
 * Runnable that, when executed, marks one file as downloaded in the courseware adapter, with
 * progress fixed at 1.0, using the file id captured at construction.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class DownloadCompleteTask implements Runnable {
    public final BaseCourseWareView view;
    public final String fileId;

    public DownloadCompleteTask(BaseCourseWareView view, String fileId) {
        this.view = view;
        this.fileId = fileId;
    }

    @Override
    public final void run() {
        this.view.courseWareAdapter.updateDownloadState(this.fileId, BaseUIConstant.HomeworkDownloadState.HasDownload, 1.0f);
    }
}
