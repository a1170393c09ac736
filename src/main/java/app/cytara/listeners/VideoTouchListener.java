package app.cytara.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class VideoTouchListener implements View.OnTouchListener {

    public final VideoWindow window;
    public final r.h.j.c detector;

    public VideoTouchListener(VideoWindow window, r.h.j.c detector) {
        this.window = window;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ((r.h.j.c.b) detector.a).a.onTouchEvent(event);
        // The event always reaches the detector first; the return value only decides whether this
        // window consumes it.
        return window.isTouchAble();
    }
}
