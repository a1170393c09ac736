/*
 * Reacts to admin-authorization updates for a PPT view: when an update says the user may not
 * paint, it switches canvas mode off on the view.
 */
package app.core.ppt;

import com.baijiayun.livecore.models.LPAdminAuthModel;
import com.baijiayun.livecore.ppt.PPTView;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class PptCanvasModeConsumer implements Consumer {

    public final PPTView pptView;

    public PptCanvasModeConsumer(PPTView pptView) {
        this.pptView = pptView;
    }

    @Override
    public final void accept(Object obj) {
        PPTView pptView = this.pptView;
        LPAdminAuthModel adminAuthModel = (LPAdminAuthModel) obj;
        Objects.requireNonNull(pptView);
        // A true painter flag leaves the mode untouched; granting the permission never turns
        // canvas mode on here.
        if (!adminAuthModel.painter) {
            pptView.setPPTCanvasMode(false);
        }
    }
}
