/*
 * Single-tap handler that publishes its small blackboard window's ID on the router's
 * SbbBringToFront subject, so subscribers can raise that window.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.MotionEvent;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;
import com.baijiayun.liveuibase.base.BaseWindow;

public final class BringToFrontTapListener implements BaseWindow.OnSingleTapListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onSingleTapUp(MotionEvent event) {
        SmallBlackboardWindow window = smallBlackboardWindow;
        IRouter iRouter = window.iRouter;
        // If the window has no router yet, the tap is ignored instead of throwing.
        if (iRouter != null) {
            iRouter.getSubjectByKey(EventKey.SbbBringToFront).onNext(window.getId());
        }
    }

    public BringToFrontTapListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
