/*
 * Removes the video menu from the container whenever any event arrives; the event value is
 * ignored.
 */
package groupclass.sync.handlers;

import com.baijiayun.groupclassui.container.VideoMenuContainer;

import io.reactivex.functions.Consumer;

public final class MenuRemoveConsumer implements Consumer {

    public final VideoMenuContainer container;

    public MenuRemoveConsumer(VideoMenuContainer container) {
        this.container = container;
    }

    @Override
    public void accept(Object o) {
        container.removeMenu();
    }
}
