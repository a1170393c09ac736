/*
 * Shows or hides the roll call tip on the toolbar.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;

import io.reactivex.functions.Consumer;

public final class RollCallTipConsumer implements Consumer {
    public final ToolbarWindow toolbarWindow;

    public RollCallTipConsumer(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final void accept(Object object) {
        // A null item would throw when unboxed. Each item must be a non-null Boolean.
        Boolean show = (Boolean) object;
        // visible (0) only while the toolbar box image is visible, otherwise gone (8)
        this.toolbarWindow.$.id(R.id.activity_toolbar_roll_call_tip)
                .visibility(show.booleanValue() && this.toolbarWindow.$.id(R.id.activity_toolbar_box_image).view().getVisibility() == 0 ? 0
                : 8);
    }
}
