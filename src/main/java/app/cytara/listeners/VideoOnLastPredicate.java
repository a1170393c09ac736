/*
 * Tick filter that ignores the value. It passes only while the window has a recorder and its
 * isVideoOnLast flag is set; the camera consumer clears that flag.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Predicate;

public final class VideoOnLastPredicate implements Predicate<Long> {

    public final VideoWindow window;

    public VideoOnLastPredicate(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(Long aLong) {
        return window.mRecorder != null && window.isVideoOnLast;
    }
}
