// Stand-in for the group-class UI library's video menu holder: holds at most one menu view (not served by any registry).
package com.baijiayun.groupclassui.container;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import groupclass.sync.handlers.BooleanIdentityPredicate;
import groupclass.sync.handlers.MenuRemoveConsumer;
import groupclass.sync.handlers.TrueBooleanPredicate;
import groupclass.sync.handlers.ViewInstancePredicate;
import io.reactivex.Observable;

public class VideoMenuContainer extends FrameLayout {
    public VideoMenuContainer(Context context) { super(context); }

    public void removeMenu() { removeAllViews(); }

    // shown on the router's request, taken away by a tap on the board or full screen
    public VideoMenuContainer(Context context, IRouter router) {
        super(context);
        router.getSubjectByKey(EventKey.ShowVideoMenu).filter(ViewInstancePredicate.INSTANCE).subscribe(menu -> {
            removeMenu();
            addView((View) menu);
        });
        Observable.merge(router.getSubjectByKey(EventKey.BgSingleTapConfirmed).filter(TrueBooleanPredicate.INSTANCE),
                router.getSubjectByKey(EventKey.SetFullScreenWindowOn).filter(BooleanIdentityPredicate.INSTANCE))
                .subscribe(new MenuRemoveConsumer(this));
    }
}
