/*
 * Filter for volume-level events that ignores the level. It passes an event only once the router
 * returns a non-null live room, so downstream handlers never run before the room exists.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;
import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Predicate;

public final class LiveRoomReadyPredicate implements Predicate<LPConstants.VolumeLevel> {

    public final VideoWindow window;

    public LiveRoomReadyPredicate(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(LPConstants.VolumeLevel level) {
        return window.iRouter.getLiveRoom() != null;
    }
}
