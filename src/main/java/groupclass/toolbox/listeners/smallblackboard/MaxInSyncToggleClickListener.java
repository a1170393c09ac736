/*
 * Click handler that switches the small blackboard window between its synced maximized state and
 * its normal state, chosen by the isMaxInSync flag.
 */
package groupclass.toolbox.listeners.smallblackboard;

import android.view.View;

import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SmallBlackboardWindow;

public final class MaxInSyncToggleClickListener implements View.OnClickListener {
    public final SmallBlackboardWindow smallBlackboardWindow;

    @Override
    public final void onClick(View view) {
        SmallBlackboardWindow smallBlackboardWindow = this.smallBlackboardWindow;
        // isReceiveOrder is cleared on every click, before either branch runs, so resetInSync and
        // maxInSync both see it as false.
        smallBlackboardWindow.isReceiveOrder = false;
        if (smallBlackboardWindow.isMaxInSync) {
            smallBlackboardWindow.resetInSync();
        } else {
            smallBlackboardWindow.maxInSync();
        }
    }

    public MaxInSyncToggleClickListener(SmallBlackboardWindow smallBlackboardWindow) {
        this.smallBlackboardWindow = smallBlackboardWindow;
    }
}
