/*
 * Dismisses a popup window when the touch falls outside it, but only for a popup that has no
 * parent window.
 */
package ui.popup.touch;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import java.util.Objects;

public final class PopupTouchListener implements View.OnTouchListener {
    public final BaseAutoArrangePopupWindow window;

    public PopupTouchListener(BaseAutoArrangePopupWindow baseAutoArrangePopupWindow) {
        this.window = baseAutoArrangePopupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BaseAutoArrangePopupWindow baseAutoArrangePopupWindow = this.window;
        // A listener built with a null window throws NullPointerException here on its first touch,
        // before the action is checked.
        Objects.requireNonNull(baseAutoArrangePopupWindow);
        // 4 is an outside touch; only a popup without a parent is dismissed
        if (motionEvent.getAction() == 4 && baseAutoArrangePopupWindow.mParent == null) {
            baseAutoArrangePopupWindow.dismiss();
        }
        // Returning false leaves the event unconsumed, so other handlers still receive it.
        return false;
    }
}
