/*
 * Touch listener that feeds every motion event on a view to one shared gesture detector.
 */
package groupclass.chat;

import android.view.MotionEvent;
import android.view.View;


public final class ChatTouchForwarder implements android.view.View.OnTouchListener{

	public final androidx.core.view.GestureDetectorCompat detector;

	@Override
	public final boolean onTouch(View view, MotionEvent event){
		detector.onTouchEvent(event);
		// Returning true consumes the event, so the view's own touch handling never sees it.
		return true;
	}

	public ChatTouchForwarder(androidx.core.view.GestureDetectorCompat gestureDetector){
		detector = gestureDetector;
	}
}
