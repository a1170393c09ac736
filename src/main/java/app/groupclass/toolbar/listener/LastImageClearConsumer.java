/*
 * Clears the visual selection of the toolbar image whose id is stored in lastImageId, whenever any
 * item arrives. The item itself is ignored.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.liveuibase.widgets.common.CheckImageView;

import io.reactivex.functions.Consumer;

public final class LastImageClearConsumer implements Consumer {
    public final ToolbarWindow toolbarWindow;

    public LastImageClearConsumer(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final void accept(Object object) {
        ToolbarWindow window = this.toolbarWindow;
        int lastImageId = window.lastImageId;
        // -1 means no tool image is selected
        if (lastImageId != -1) {
            // Checkable images are unchecked through setChecked. Any other view is deselected
            // through setSelected, since a plain view has no checked state.
            if (window.$.id(lastImageId).view() instanceof CheckImageView) {
                ((CheckImageView) window.$.id(window.lastImageId).view()).setChecked(false);
            } else {
                window.$.id(window.lastImageId).view().setSelected(false);
            }
            // The background is cleared in both cases. lastImageId itself stays unchanged, so a
            // later item repeats the same clearing on the same view.
            window.$.id(window.lastImageId).view().setBackground(null);
        }
    }
}
