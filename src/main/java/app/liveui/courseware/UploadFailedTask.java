/*
 * Runnable that marks a document as failed to upload in the courseware adapter. The adapter's
 * upload-state call takes a translation progress model, so the captured message is wrapped in a
 * new one whose first argument is a fixed -1.
 */
package app.liveui.courseware;

import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class UploadFailedTask implements Runnable {
    public final BaseCourseWareView view;
    public final String message;
    public final LPUploadingDocumentModel document;

    public UploadFailedTask(BaseCourseWareView view, String message, LPUploadingDocumentModel document) {
        this.view = view;
        this.message = message;
        this.document = document;
    }

    @Override
    public final void run() {
        LPDocTranslateProgressModel model = new LPDocTranslateProgressModel(-1, message);
        view.courseWareAdapter.updateUploadState(document, BaseUIConstant.FileUploadState.UploadFailed, model);
    }
}
