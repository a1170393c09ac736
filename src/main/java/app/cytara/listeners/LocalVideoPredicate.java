/*
 * Filters a stream by whether the study video window currently shows local video. The emitted item
 * is ignored, so every item passes or fails by the window's state alone.
 */
package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

public final class LocalVideoPredicate implements io.reactivex.functions.Predicate  {
    public final StudyVideoWindow window;

    public LocalVideoPredicate(StudyVideoWindow cytaRaWindow) {
        this.window = cytaRaWindow;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        return this.window.isLocalVideo();
    }
}
