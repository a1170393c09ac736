/*
 * RxJava consumer forwarding each emitted String to handleColorAllChangeRst on the stored
 * BasePopupWindow; an item of another type throws ClassCastException at the cast.
 */
package groupclass.popup;

import com.baijiayun.groupclassui.dialog.BasePopupWindow;

import io.reactivex.functions.Consumer;

public final class ColorChangeConsumer implements Consumer {
    public final BasePopupWindow popupWindow;

    public ColorChangeConsumer(BasePopupWindow basePopupWindow) {
        this.popupWindow = basePopupWindow;
    }

    @Override
    public final void accept(Object obj) {
        this.popupWindow.handleColorAllChangeRst((String) obj);
    }
}
