package app.groupclass.ui.group;

import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final androidx.core.view.GestureDetectorCompat detector;

    public GestureTouchListener(androidx.core.view.GestureDetectorCompat detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Forward the event to the wrapped gesture detector and consume it.
        this.detector.onTouchEvent(event);
        // Every event is consumed; returning false on ACTION_DOWN would stop later events of the
        // gesture reaching the detector.
        return true;
    }
}
