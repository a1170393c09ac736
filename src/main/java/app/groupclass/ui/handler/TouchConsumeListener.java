/*
 * Swallows every touch on the view it is set on by always returning true; a single stateless
 * shared instance is provided.
 */
package app.groupclass.ui.handler;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {
    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
