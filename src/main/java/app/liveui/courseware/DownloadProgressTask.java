/*
 * Runnable that pushes one progress value for one file into the courseware adapter and keeps it in
 * the downloading state; the completion task uses 1.0 in the same call for the finished state.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class DownloadProgressTask implements Runnable {
    public final BaseCourseWareView view;
    public final String fileId;
    public final float progress;

    public DownloadProgressTask(BaseCourseWareView view, String fileId, float progress) {
        this.view = view;
        this.fileId = fileId;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.view.courseWareAdapter.updateDownloadState(this.fileId, BaseUIConstant.HomeworkDownloadState.Downloading, this.progress);
    }
}
