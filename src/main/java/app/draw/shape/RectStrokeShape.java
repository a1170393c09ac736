/*
 * Outlines a rectangle between the start corner fixed at construction and the end corner updated
 * by setEndPoint. Each draw call builds a new STROKE paint of width strokeWidth.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 空心矩形
 */
public class RectStrokeShape extends Shape {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int strokeWidth;

    public RectStrokeShape(float startX, float startY, int strokeWidth,
                           int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
        // Both corners begin at the start point, so the rectangle is empty until the first
        // setEndPoint.
        this.endX = startX;
        this.endY = startY;
        this.strokeWidth = strokeWidth;
    }

    /**
     * 画一个矩形方法
     */
    @Override
    public void draw(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        canvas.drawRect(startX, startY, endX, endY, mPaint);
    }

    @Override
    public void setEndPoint(float x, float y) {
        endX = x;
        endY = y;
    }
}
