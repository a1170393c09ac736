/*
 * Fills an axis-aligned rectangle whose opposite corners are the construction point and the point
 * most recently given to setEndPoint.
 */
package app.draw.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 实心矩形
 */
public class RectFillShape extends Shape {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int strokeWidth;

    public RectFillShape(float startX, float startY, int strokeWidth, int color) {
        super(color);
        this.startX = startX;
        this.startY = startY;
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
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(strokeWidth);
        // Start and end go straight in as left, top, right and bottom, in the order given, without
        // being sorted.
        canvas.drawRect(startX, startY, endX, endY, mPaint);
    }

    @Override
    public void setEndPoint(float x, float y) {
        endX = x;
        endY = y;
    }
}
