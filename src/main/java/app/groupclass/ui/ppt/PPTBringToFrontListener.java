/*
 * Single-tap handler that asks for its PPT window to be brought to front by emitting the window's
 * id on the PPTWindowBringToFront router subject.
 */
package app.groupclass.ui.ppt;

import android.view.MotionEvent;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.liveuibase.base.BaseWindow;

public final class PPTBringToFrontListener implements BaseWindow.OnSingleTapListener {
    public final PPTWindow window;

    public PPTBringToFrontListener(PPTWindow window) {
        this.window = window;
    }

    @Override
    public final void onSingleTapUp(MotionEvent e) {
        IRouter iRouter = this.window.iRouter;
        // With no router set the tap is dropped instead of throwing a NullPointerException.
        if (iRouter != null) {
            iRouter.getSubjectByKey(EventKey.PPTWindowBringToFront).onNext(this.window.getId());
        }
    }
}
