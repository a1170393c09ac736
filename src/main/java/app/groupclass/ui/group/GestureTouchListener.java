package app.groupclass.ui.group;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final r.h.j.c detector;

    public GestureTouchListener(r.h.j.c detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Forward the event to the wrapped gesture detector and consume it.
        ((r.h.j.c.b) this.detector.a).a.onTouchEvent(event);
        // Every event is consumed; returning false on ACTION_DOWN would stop later events of the
        // gesture reaching the detector.
        return true;
    }
}
