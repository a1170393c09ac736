/*
 * Runnable that, when executed, removes the upload entry with the captured id from the courseware
 * view's adapter.
 */
package app.liveui.courseware;

import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class RemoveUploadTask implements Runnable {
    public final BaseCourseWareView view;
    public final String uploadId;

    public RemoveUploadTask(BaseCourseWareView view, String uploadId) {
        this.view = view;
        this.uploadId = uploadId;
    }

    @Override
    public final void run() {
        this.view.courseWareAdapter.removeUpload(this.uploadId);
    }
}
