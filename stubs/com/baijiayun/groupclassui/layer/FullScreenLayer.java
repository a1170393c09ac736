// Stand-in for the group-class UI library's full-screen layer: a speak control of this student's own stream clears it (not served by any registry).
package com.baijiayun.groupclassui.layer;

import android.content.Context;
import app.core.RxErrorLogger;
import app.groupclass.ui.handler.RemoveAllViewsConsumer;
import app.groupclass.ui.handler.SelfFullScreenFilter;
import com.baijiayun.groupclassui.global.IRouter;
import io.reactivex.disposables.CompositeDisposable;

public class FullScreenLayer extends BaseLayer {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FullScreenLayer(Context context, IRouter router) {
        super(context, router);
        disposables.add(router.getLiveRoom().getObservableOfMediaControl().filter(new SelfFullScreenFilter(this))
                .subscribe(new RemoveAllViewsConsumer(this), RxErrorLogger.INSTANCE));
    }
}
