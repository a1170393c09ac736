/*
 * Base for popups that carry the router and can redraw themselves when the global drawing colour
 * changes. When the parent's initColorsSelect returns true, it subscribes to DrawColorAllChange
 * events carrying a String and calls initColor on each one. initColor does nothing unless a
 * subclass overrides it. onDestroy drops that subscription.
 */
package com.baijiayun.groupclassui.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import io.reactivex.disposables.Disposable;

public abstract class BasePopupWindow extends BaseAutoArrangePopupWindow implements LifecycleObserver {
    public static final int BASE_POPUP_DEFAULT_VALUE = 0;

    private Disposable disposableOfColorAllChange;

    public void initColor() {}

    public IRouter iRouter;

    public BasePopupWindow(Context context) {
        this(context,null);
    }
    public BasePopupWindow(Context context, IRouter iRouter) {
        super(context);
        this.iRouter = iRouter;
    }

    @Override
    public boolean initColorsSelect() {
        boolean flag = super.initColorsSelect();
        if (flag) {
            // Any earlier colour subscription is disposed first, so repeated calls keep only one
            // active listener.
            if (disposableOfColorAllChange != null) {
                disposableOfColorAllChange.dispose();
            }
            disposableOfColorAllChange = iRouter.getSubjectByKey(EventKey.DrawColorAllChange)
                    .ofType(String.class)
                    .subscribe(color -> initColor());
        }
        return flag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after disposal, so a later call sees no subscription.
        if (disposableOfColorAllChange != null) {
            disposableOfColorAllChange.dispose();
            disposableOfColorAllChange = null;
        }
    }
}
