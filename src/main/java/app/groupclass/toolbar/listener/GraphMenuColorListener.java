/*
 * Hands each emitted color string to the graph menu window's handleColorAllChangeRst. A non-String
 * item throws ClassCastException.
 */
package app.groupclass.toolbar.listener;

import com.baijiayun.groupclassui.window.toolbar.GraphMenuWindow;

import io.reactivex.functions.Consumer;

public final class GraphMenuColorListener implements Consumer {
    public final GraphMenuWindow graphMenuWindow;

    public GraphMenuColorListener(GraphMenuWindow graphMenuWindow) {
        this.graphMenuWindow = graphMenuWindow;
    }

    @Override
    public final void accept(Object object) {
        this.graphMenuWindow.handleColorAllChangeRst((String) object);
    }
}
