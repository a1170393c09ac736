/*
 * Gives every touch event to the gesture detector, then returns the window's isTouchAble result as
 * the consumed flag.
 */
package app.cytara.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.window.video.VideoWindow;

public final class VideoTouchListener implements View.OnTouchListener {

    public final VideoWindow window;
    public final androidx.core.view.GestureDetectorCompat detector;

    public VideoTouchListener(VideoWindow window, androidx.core.view.GestureDetectorCompat detector) {
        this.window = window;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Runs before the return, so gestures are still detected when the window reports it is not
        // touchable.
        detector.onTouchEvent(event);
        return window.isTouchAble();
    }
}
