package app.view.flip;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

@SuppressLint("CanvasSize")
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
        // Keeping the save count lets restoreToCount undo the mirror scale even if the wrapped
        // draw leaves extra saves open.
        int wraps = canvas.save();
        Rect bound;
        // orientation 1 flips vertically, anything else horizontally
        if (orientation == 1) {
            bound = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            // The pivot is the canvas centre, so on a 100x40 canvas the image mirrors around y=20
            // and keeps its place.
            canvas.scale(1, -1, canvas.getWidth() / 2, canvas.getHeight() / 2);
        } else {
            bound = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
            canvas.scale(-1, 1, canvas.getWidth() / 2, canvas.getHeight() / 2);
        }

        // The bounds always span the whole canvas, not this drawable's own bounds.
        drawable.setBounds(bound);
        drawable.draw(canvas);
        canvas.restoreToCount(wraps);
    }

    @Override
    public boolean onLevelChange(int level) {
        drawable.setLevel(level);
        // Redraw, since the wrapped drawable's level changed.
        invalidateSelf();
        return true;
    }
}
