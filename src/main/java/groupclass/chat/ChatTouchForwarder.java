package groupclass.chat;

import android.view.MotionEvent;
import android.view.View;

import r.h.j.c;

public final class ChatTouchForwarder implements android.view.View.OnTouchListener{

	public final c detector;

	@Override
	public final boolean onTouch(View view, MotionEvent event){
		((c.b) detector.a).a.onTouchEvent(event);
		// Always consumes the touch, so the view's own touch handling never runs.
		return true;
	}

	public ChatTouchForwarder(c gestureDetector){
		detector = gestureDetector;
	}
}
