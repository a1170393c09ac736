/*
 * Boolean-event filter that ignores the value. It passes an event only while the router returns a
 * non-null live room, the same check as the volume-level predicate.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Predicate;

public final class RoomConnectedPredicate implements Predicate<Boolean> {

    public final VideoWindow window;

    public RoomConnectedPredicate(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(Boolean aBoolean) {
        return window.iRouter.getLiveRoom() != null;
    }
}
