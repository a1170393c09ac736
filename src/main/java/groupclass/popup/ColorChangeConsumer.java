package groupclass.popup;

import com.baijiayun.groupclassui.dialog.BasePopupWindow;

import u.a.c0.g;

public final class ColorChangeConsumer implements g {
    public final BasePopupWindow popupWindow;

    public ColorChangeConsumer(BasePopupWindow basePopupWindow) {
        this.popupWindow = basePopupWindow;
    }

    @Override
    public final void accept(Object obj) {
        // Each value must be a String; other types throw ClassCastException here.
        this.popupWindow.handleColorAllChangeRst((String) obj);
    }
}
