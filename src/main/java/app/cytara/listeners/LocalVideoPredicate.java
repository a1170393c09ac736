package app.cytara.listeners;

import com.baijiayun.groupclassui.window.video.StudyVideoWindow;

public final class LocalVideoPredicate implements u.a.c0.q_2  {
    public final StudyVideoWindow window;

    public LocalVideoPredicate(StudyVideoWindow cytaRaWindow) {
        this.window = cytaRaWindow;
    }

    @Override // u.a.c0.q_2
    public final boolean test(Object obj) {
        // Ignores the emitted item; the result depends only on whether this window shows local
        // video.
        return this.window.isLocalVideo();
    }
}
