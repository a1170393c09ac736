/*
 * Outlines a circle spanning the segment between the start point and the latest end point, using
 * strokeWidth as the line width. Until setEndPoint is called, the end equals the start and the
 * radius is 0.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Paint;


/**
 * 空心圆
 */
public class CircleStrokeShape extends Shape {

    public float radius;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int strokeWidth;

    public CircleStrokeShape(float startX, float startY, int strokeWidth,
                             int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.radius = 0;
        this.strokeWidth = strokeWidth;
    }

    /**
     * 空心画圆方法
     */
    @Override
    public void draw(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        float centerX = (startX + endX) / 2;
        float centerY = (startY + endY) / 2;
        canvas.drawCircle(centerX, centerY, radius, mPaint);
    }

    @Override
    public void setEndPoint(float x, float y) {
        endX = x;
        endY = y;
        // Halving the start-to-end distance puts the two points at opposite ends of a diameter:
        // start (1,1) and end (4,5) give distance 5, so radius 2.5.
        radius = (float) (Math.sqrt((endY - startY) * (endY - startY) + (endX - startX) * (endX - startX)) / 2);
    }
}
