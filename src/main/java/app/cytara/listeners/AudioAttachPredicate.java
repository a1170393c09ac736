/*
 * RxJava filter that ignores the emitted value. It passes an event only while the wrapped video
 * window reports that it can attach audio.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.VideoWindow;

import io.reactivex.functions.Predicate;

public final class AudioAttachPredicate implements Predicate<Object> {

    public final VideoWindow window;

    public AudioAttachPredicate(VideoWindow window) {
        this.window = window;
    }

    @Override
    public final boolean test(Object o) {
        return window.canAttachAudio();
    }
}
