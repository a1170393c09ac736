/*
 * Forwards each emitted color string to the draw width setting window's handleColorAllChangeRst.
 * Any item that is not a String throws ClassCastException at the cast.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.DrawWidthSettingWindow;

import io.reactivex.functions.Consumer;

public final class DrawWidthColorListener implements Consumer {
    public final DrawWidthSettingWindow drawWidthSettingWindow;

    public DrawWidthColorListener(DrawWidthSettingWindow drawWidthSettingWindow) {
        this.drawWidthSettingWindow = drawWidthSettingWindow;
    }

    @Override
    public final void accept(Object object) {
        this.drawWidthSettingWindow.handleColorAllChangeRst((String) object);
    }
}
