/*
 * Tap listener for the PPT photo view that emits Boolean.TRUE on the BgSingleTapConfirmed router
 * subject; tap coordinates and the view are ignored.
 */
package app.groupclass.ui.ppt;

import android.view.View;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.ppt.PPTWindow;
import com.baijiayun.livecore.ppt.photoview.OnViewTapListener;

public final class PPTTapListener implements OnViewTapListener {
    public final PPTWindow window;

    public PPTTapListener(PPTWindow window) {
        this.window = window;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        IRouter iRouter = this.window.iRouter;
        // A null router makes the tap a no-op instead of a crash.
        if (iRouter != null) {
            iRouter.getSubjectByKey(EventKey.BgSingleTapConfirmed).onNext(Boolean.TRUE);
        }
    }
}
