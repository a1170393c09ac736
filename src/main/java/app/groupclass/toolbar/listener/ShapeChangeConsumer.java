/*
 * Casts each item to an OnShapeChangeModel and passes it to the toolbar window's onShapeChange
 * through view.post. The call therefore runs later on the UI thread's message queue, not inside
 * the emitting call. A wrong item type fails at the cast before anything is posted.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.ToolbarWindow;
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow;

import io.reactivex.functions.Consumer;

public final class ShapeChangeConsumer implements Consumer {
    public final ToolbarWindow toolbarWindow;

    public ShapeChangeConsumer(ToolbarWindow toolbarWindow) {
        this.toolbarWindow = toolbarWindow;
    }

    @Override
    public final void accept(Object object) {
        ToolbarWindow window = this.toolbarWindow;
        BaseGraphMenuWindow.OnShapeChangeModel model = (BaseGraphMenuWindow.OnShapeChangeModel) object;
        window.view.post(() -> window.onShapeChange(model));
    }
}
