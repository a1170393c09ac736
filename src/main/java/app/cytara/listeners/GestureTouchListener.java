/*
 * Touch listener that passes every touch event, with the stored gesture listener and gesture
 * detector, to the container window's handleGestureTouch. All gesture handling therefore happens
 * in that window.
 */
package app.cytara.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.baijiayun.groupclassui.window.video.VideoContainerWindow;

public final class GestureTouchListener implements View.OnTouchListener {

    public final VideoContainerWindow containerWindow;
    public final VideoContainerWindow.GestureListener gestureListener;
    public final androidx.core.view.GestureDetectorCompat detector;

    public GestureTouchListener(VideoContainerWindow containerWindow, VideoContainerWindow.GestureListener listener, androidx.core.view.GestureDetectorCompat detector) {
        this.containerWindow = containerWindow;
        this.gestureListener = listener;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        containerWindow.handleGestureTouch(gestureListener, detector, v, event);
        // Returning true consumes each event, so later events of the same gesture keep arriving
        // here and the view's own onTouchEvent is not called.
        return true;
    }
}
