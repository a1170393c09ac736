/*
 * Animator update listener that moves a window on each frame by rewriting the margins of its frame
 * layout parameters, and cancels the animation once the window's view is null.
 */
package app.liveui.window;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

import com.baijiayun.liveuibase.base.BaseWindow;

public final class WindowAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseWindow window;
    public final FrameLayout.LayoutParams layoutParams;
    public final int startTopMargin;
    public final int topMarginDelta;

    public WindowAnimationUpdateListener(BaseWindow window, FrameLayout.LayoutParams layoutParams, int startTopMargin, int topMarginDelta) {
        this.window = window;
        this.layoutParams = layoutParams;
        this.startTopMargin = startTopMargin;
        this.topMarginDelta = topMarginDelta;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The left margin takes the animator's value directly, so the animator must produce
        // Integers; the top margin is interpolated from the fraction, e.g. start 100, delta 40 and
        // fraction 0.5 give 120, truncated toward zero.
        layoutParams.leftMargin = (Integer) valueAnimator.getAnimatedValue();
        layoutParams.topMargin = (int) (valueAnimator.getAnimatedFraction() * topMarginDelta + startTopMargin);
        View view = window.view;
        // Stop animating once the window's view is gone
        if (view != null) {
            view.requestLayout();
        } else {
            valueAnimator.cancel();
        }
    }
}
