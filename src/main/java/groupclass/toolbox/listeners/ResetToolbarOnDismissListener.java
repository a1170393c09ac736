/*
 * When the popup this listener is attached to is dismissed, it publishes true on the router's
 * ResetToolbarStatus subject so subscribers can restore the toolbar.
 */
package groupclass.toolbox.listeners;

import android.widget.PopupWindow;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.window.toolbox.ToolboxWindow;

public final class ResetToolbarOnDismissListener implements PopupWindow.OnDismissListener {
    /**
     * Router that supplies the event subjects; it is set once, in the constructor.
     */
    public final IRouter router;

    @Override
    public final void onDismiss() {
        IRouter router = this.router;
        int toolboxValue = ToolboxWindow.toolboxFlag;
        // This runs on every dismissal, whatever closed the popup.
        router.getSubjectByKey(EventKey.ResetToolbarStatus).onNext(Boolean.TRUE);
    }

    public ResetToolbarOnDismissListener(IRouter router) {
        this.router = router;
    }
}
