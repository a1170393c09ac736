/*
 * On any emission, whose value is ignored, removes every child view from the full-screen layer and
 * leaves the layer itself in place.
 */
package app.groupclass.ui.handler;

import com.baijiayun.groupclassui.layer.FullScreenLayer;

import io.reactivex.functions.Consumer;

public final class RemoveAllViewsConsumer implements Consumer {
    public final FullScreenLayer fullScreenLayer;

    public RemoveAllViewsConsumer(FullScreenLayer fullScreenLayer) {
        this.fullScreenLayer = fullScreenLayer;
    }

    @Override
    public final void accept(Object value) {
        fullScreenLayer.removeAllViews();
    }
}
