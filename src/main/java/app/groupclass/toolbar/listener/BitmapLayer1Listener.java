/*
 * Emits layer index 1 on the BitmapShapeLayerSwitch subject of the window's router. Its siblings
 * send 0, 2 and 3, so subscribers tell the buttons apart only by the number.
 */
package app.groupclass.toolbar.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbar.BitmapSettingWindow;

public final class BitmapLayer1Listener implements View.OnClickListener {
    public final BitmapSettingWindow bitmapSettingWindow;

    public BitmapLayer1Listener(BitmapSettingWindow bitmapSettingWindow) {
        this.bitmapSettingWindow = bitmapSettingWindow;
    }

    @Override
    public final void onClick(View view) {
        this.bitmapSettingWindow.iRouter.getSubjectByKey(EventKey.BitmapShapeLayerSwitch).onNext(1);
    }
}
