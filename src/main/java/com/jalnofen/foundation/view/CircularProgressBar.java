/*
 * Draws a light-gray, round-capped full ring that fills the view's bounds. The stroke width is set
 * once in the constructor, and onDraw recomputes the oval from the current size on every draw.
 */
package com.jalnofen.foundation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The track of a circular progress: a ring (nothing in the app sets a progress on it). */
public class CircularProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The 8 dp stroke is turned into pixels with the screen density, so a density of 2 gives a
        // 16 px stroke.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centered on the oval's edge, so insetting by half its width keeps the outer
        // half from being clipped at the view's border; a 16 px stroke gives an 8 px inset.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
    }
}
