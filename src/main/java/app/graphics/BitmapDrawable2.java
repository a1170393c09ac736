/*
 * Wraps a Bitmap as a Drawable that stretches it into the bounds when they are set and otherwise
 * draws it unscaled at the origin. One shared Paint, with dithering and filtering on, carries the
 * alpha and color filter set on the drawable into every draw.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BitmapDrawable2 extends Drawable {
    public Bitmap bitmap;
    public int width;
    public int height;

    public Paint paint;

    /**
     * Width and height are read once here, so the intrinsic and minimum sizes keep these values
     * even if the bitmap is later recycled; passing null throws at getWidth.
     */
    public BitmapDrawable2(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();

        paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            Rect rect = getBounds();
            if (!rect.isEmpty()) {
                // A null source rect takes the whole bitmap, scaled to fill the bounds rect.
                canvas.drawBitmap(bitmap, null, rect, paint);
            } else {
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return height;
    }

    @Override
    public int getMinimumWidth() {
        return width;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
