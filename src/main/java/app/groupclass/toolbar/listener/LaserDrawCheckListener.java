/*
 * Relays a CheckImageView's checked state to the router's LaserDrawEnable subject. Checking emits
 * true and unchecking emits false, and the toolbar window is used only to reach its router.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;

public final class LaserDrawCheckListener implements CheckImageView.OnCheckedChangeListener {
    public final ToolbarWindow toolbarWindow;

    public LaserDrawCheckListener(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        this.toolbarWindow.iRouter.getSubjectByKey(EventKey.LaserDrawEnable).onNext(checked);
    }
}
