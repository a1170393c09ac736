/*
 * Free-hand drawing view that keeps each finger stroke as a Path in a list. Every draw redraws all
 * strokes with one black, round-capped stroke paint. A down event starts a new path at the touch
 * point, and moves extend the last path. Other actions are consumed without a redraw.
 */
package com.weldania.view.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The draft pad: each touch stroke is kept as a path and drawn in black. */
public class Doodle extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> strokes = new ArrayList<>();

    public Doodle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Width is 3 dp; for example, density 2.0 gives 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                strokes.add(path);
                break;
            case MotionEvent.ACTION_MOVE:
                // Skips a move that arrives before any down, when no path exists yet.
                if (!strokes.isEmpty()) strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
                break;
            default:
                // Still returns true so the gesture stays with this view, but skips invalidate
                // since nothing changed.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : strokes) canvas.drawPath(path, paint);
    }
}
