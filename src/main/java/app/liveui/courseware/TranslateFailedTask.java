/*
 * Runnable that marks a document as failed during translation in the courseware adapter, passing
 * along the translation progress model captured at construction.
 */
package app.liveui.courseware;

import com.baijiayun.livecore.models.LPDocTranslateProgressModel;
import com.baijiayun.livecore.models.LPUploadingDocumentModel;
import com.baijiayun.liveuibase.base.BaseUIConstant;
import com.baijiayun.liveuibase.widgets.courseware.BaseCourseWareView;

public final class TranslateFailedTask implements Runnable {
    public final BaseCourseWareView view;
    public final LPUploadingDocumentModel document;
    public final LPDocTranslateProgressModel progressModel;

    public TranslateFailedTask(BaseCourseWareView view, LPUploadingDocumentModel document, LPDocTranslateProgressModel progressModel) {
        this.view = view;
        this.document = document;
        this.progressModel = progressModel;
    }

    @Override
    public final void run() {
        // The view and document are read into locals first; the adapter call then receives the
        // document, the TranslateFailed state and the stored progress model unchanged.
        BaseCourseWareView baseCourseWareView = this.view;
        LPUploadingDocumentModel lPUploadingDocumentModel = this.document;
        baseCourseWareView.courseWareAdapter.updateUploadState(lPUploadingDocumentModel, BaseUIConstant.FileUploadState.TranslateFailed, this.progressModel);
    }
}
