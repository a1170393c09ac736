/*
 * Draws a single point at the start position; setEndPoint does nothing, so a point stays where it
 * was created.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 点
 */
public class PointShape extends Shape {

    public float startX;
    public float startY;

    public PointShape(float startX, float startY, int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * 画一个点的方法
     */
    @Override
    public void draw(Canvas canvas) {
        Paint mPaint = new Paint();
        // Style and stroke width keep the Paint defaults, and anti-aliasing is off.
        mPaint.setColor(color);
        canvas.drawPoint(startX, startY, mPaint);
    }

    @Override
    public void setEndPoint(float x, float y) {

    }
}
