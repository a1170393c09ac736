// Stand-in for the group-class UI library's window base: a live UI window that reaches the router (not served by any registry).
package com.baijiayun.groupclassui.window;

import android.content.Context;
import com.baijiayun.groupclassui.global.IRouter;

public class BaseWindow extends com.baijiayun.liveuibase.base.BaseWindow {
    public IRouter iRouter;

    public BaseWindow(Context context, IRouter iRouter) {
        super(context);
        this.iRouter = iRouter;
    }

    // menus, video tiles: a view's taps as an observable, for the handlers the windows subscribe to them
    public static io.reactivex.Observable<android.view.View> clicks(android.view.View view) {
        return io.reactivex.Observable.create(emitter -> {
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
