/*
 * Forwards each emitted color string to the draw text setting window's handleColorAllChangeRst. An
 * item that is not a String fails the cast with ClassCastException.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.DrawTextSettingWindow;

import io.reactivex.functions.Consumer;

public final class DrawTextColorListener implements Consumer {
    public final DrawTextSettingWindow drawTextSettingWindow;

    public DrawTextColorListener(DrawTextSettingWindow drawTextSettingWindow) {
        this.drawTextSettingWindow = drawTextSettingWindow;
    }

    @Override
    public final void accept(Object object) {
        this.drawTextSettingWindow.handleColorAllChangeRst((String) object);
    }
}
