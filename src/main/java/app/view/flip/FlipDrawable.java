/*
 * Wraps another drawable and draws it mirrored about the centre of its bounds, vertically when
 * orientation is 1 and horizontally otherwise. Size, opacity, alpha, colour filter and level are
 * passed straight to the wrapped drawable.
 */
package app.view.flip;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class FlipDrawable extends Drawable {

    public Drawable drawable;
    public int orientation;


    public FlipDrawable(Drawable drawable, int orientation) {
        this.drawable = drawable;
        this.orientation = orientation;
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public void draw(Canvas canvas) {
        // The save count lets restoreToCount undo the scale, so later drawing on the same canvas
        // is not mirrored.
        int wraps = canvas.save();
        Rect bound = getBounds();
        // orientation 1 flips vertically, anything else horizontally
        if (orientation == 1) {
            // The pivot is the centre of this drawable's bounds, so the image mirrors in place.
            canvas.scale(1, -1, bound.exactCenterX(), bound.exactCenterY());
        } else {
            // Example: bounds from x=0 to x=100 give a pivot of 50, so a point drawn at x=10 lands
            // at x=90.
            canvas.scale(-1, 1, bound.exactCenterX(), bound.exactCenterY());
        }

        // Bounds are copied on each draw, so the wrapped drawable always fills this one's current
        // bounds.
        drawable.setBounds(bound);
        drawable.draw(canvas);
        canvas.restoreToCount(wraps);
    }

    @Override
    public boolean onLevelChange(int level) {
        drawable.setLevel(level);
        invalidateSelf();
        return true;
    }
}
