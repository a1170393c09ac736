package groupclass.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * One shared stateless instance serves every view it is attached to.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    // Swallows every touch so it never reaches the views below.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
