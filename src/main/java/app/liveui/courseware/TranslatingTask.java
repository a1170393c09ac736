/*
 * Runnable that marks a document as translating in the courseware adapter; unlike the failure
 * tasks it sends no progress model and passes null in its place.
 */
package app.liveui.courseware;

import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class TranslatingTask implements Runnable {
    public final BaseCourseWareView view;
    public final LPUploadingDocumentModel document;

    public TranslatingTask(BaseCourseWareView view, LPUploadingDocumentModel document) {
        this.view = view;
        this.document = document;
    }

    @Override
    public final void run() {
        this.view.courseWareAdapter.updateUploadState(this.document, BaseUIConstant.FileUploadState.Translating, null);
    }
}
