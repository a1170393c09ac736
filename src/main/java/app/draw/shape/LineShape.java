/*
 * Draws a straight stroked line from the fixed start point to whichever end point setEndPoint last
 * stored, using strokeWidth and the shape's color.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 直线几何图形
 */
public class LineShape extends Shape {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int strokeWidth;

    public LineShape(float startX, float startY, int strokeWidth, int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
        // The end starts equal to the start, so a draw before any setEndPoint gives a zero-length
        // line.
        this.endX = startX;
        this.endY = startY;
        this.strokeWidth = strokeWidth;
    }

    /**
     * 画一个直线方法
     */
    @Override
    public void draw(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(startX, startY, endX, endY, mPaint);
    }

    @Override
    public void setEndPoint(float x, float y) {
        endX = x;
        endY = y;
    }
}
