// Stand-in for the live UI library's window base: a view, its context and a query helper (not served by any registry).
package com.baijiayun.liveuibase.base;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import app.liveui.window.WindowAnimationUpdateListener;
import com.baijiayun.liveuibase.utils.QueryPlus;

public class BaseWindow {
    public Context context;
    public View view;
    public QueryPlus $;

    public BaseWindow(Context context) {
        this.context = context;
        this.view = onCreateView(context);
        this.$ = new QueryPlus(view);
    }

    protected View onCreateView(Context context) { return new FrameLayout(context); }

    public View getView() { return view; }

    public String getString(int resId) { return context.getString(resId); }

    public interface OnSingleTapListener {
        void onSingleTapUp(MotionEvent event);
    }

    // a single tap on the window's view reaches its tap listener
    public OnSingleTapListener onSingleTapListener;

    public void setOnSingleTapListener(OnSingleTapListener listener) {
        onSingleTapListener = listener;
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onSingleTapListener.onSingleTapUp(e);
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    // moves the window to (left, top) inside its frame, its margins following the animation
    public ValueAnimator moveTo(int left, int top) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofInt(params.leftMargin, left);
        animator.addUpdateListener(new WindowAnimationUpdateListener(this, params, params.topMargin, top - params.topMargin));
        animator.start();
        return animator;
    }
}
