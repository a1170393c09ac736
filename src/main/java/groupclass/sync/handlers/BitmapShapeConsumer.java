/*
 * Caps an uploaded image at half the container width while keeping its aspect ratio, then sends it
 * as a bitmap shape to the whiteboard of the blackboard image window, together with that window's
 * current vertical scroll offset.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.SyncContainer;
import com.baijiayun.livecore.models.LPUploadDocModel;

import io.reactivex.functions.Consumer;

public final class BitmapShapeConsumer implements Consumer {

    public final SyncContainer container;

    public BitmapShapeConsumer(SyncContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        LPUploadDocModel uploadDocModel = (LPUploadDocModel) o;
        // The ratio is taken before any change so the height can follow the new width: for
        // example, 1200x800 in a 1600-wide container becomes 800x533.
        float pro = (float) uploadDocModel.width / uploadDocModel.height;
        if (uploadDocModel.width > container.getWidth() / 2) {
            uploadDocModel.width = container.getWidth() / 2;
            uploadDocModel.height = (int) (uploadDocModel.width / pro);
        }
        container.getBlackboardLayer().getBlackImageWindow().getWhiteboardView()
                .sendBitmapShape(uploadDocModel, container.getBlackboardLayer().getBlackImageWindow().getView().getScrollY());
    }

}
