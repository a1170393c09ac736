/*
 * Runnable that reports a failed or cancelled courseware download through a toast and the adapter
 * state for the captured file id. The message picks the branch: "cancel" in any letter case shows
 * the cancel text and cancels the download, any other non-null message is shown as is, and null
 * shows the generic failure text.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class DownloadErrorTask implements Runnable {
    public final BaseCourseWareView view;
    public final String message;
    public final String fileId;

    public DownloadErrorTask(BaseCourseWareView view, String message, String fileId) {
        this.view = view;
        this.message = message;
        this.fileId = fileId;
    }

    @Override
    public final void run() {
        // A message mentioning "cancel" means the user cancelled the download
        if (message != null && message.toLowerCase().contains("cancel")) {
            view.showToast(view.context.getResources().getString(R.string.base_course_manage_cancel_download));
            view.courseWareAdapter.cancelDownload(fileId);
        } else if (message != null) {
            view.showToast(message);
            view.courseWareAdapter.updateDownloadState(fileId, BaseUIConstant.HomeworkDownloadState.DownloadFailed, 0.0F);
        } else {
            view.showToast(view.context.getResources().getString(R.string.base_course_manage_download_failed));
            view.courseWareAdapter.updateDownloadState(fileId, BaseUIConstant.HomeworkDownloadState.DownloadFailed, 0.0F);
        }
    }
}
