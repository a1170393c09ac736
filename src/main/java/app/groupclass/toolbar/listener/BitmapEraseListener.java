/*
 * Emits true on the BitmapShapeErase subject of the bitmap setting window's router when clicked.
 * The listener holds only the window reference, and what follows depends on that subject's
 * subscribers.
 */
package app.groupclass.toolbar.listener;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbar.BitmapSettingWindow;

public final class BitmapEraseListener implements View.OnClickListener {
    public final BitmapSettingWindow bitmapSettingWindow;

    public BitmapEraseListener(BitmapSettingWindow bitmapSettingWindow) {
        this.bitmapSettingWindow = bitmapSettingWindow;
    }

    @Override
    public final void onClick(View view) {
        this.bitmapSettingWindow.iRouter.getSubjectByKey(EventKey.BitmapShapeErase).onNext(true);
    }
}
