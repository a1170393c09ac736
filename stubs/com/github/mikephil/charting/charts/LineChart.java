// Stand-in for MPAndroidChart's LineChart: joins the entries with straight or cubic lines and marks
// each with a circle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Draws each set as a path with a circle at every entry, and has no switch to leave the circles
 * out, unlike the library.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path path = new Path();
            path.moveTo(px(values.get(0).getX()), py(values.get(0).getY()));
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1), b = values.get(i);
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // Both control points sit at the horizontal midpoint, while the library places
                    // them by the set's cubic intensity.
                    float mid = (px(a.getX()) + px(b.getX())) / 2f;
                    path.cubicTo(mid, py(a.getY()), mid, py(b.getY()), px(b.getX()), py(b.getY()));
                } else {
                    path.lineTo(px(b.getX()), py(b.getY()));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(set.getValueTextSize()));
            for (Entry e : values) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), dp(set.getCircleRadius()), paint);
                if (set.isDrawValuesEnabled() && values.size() <= maxVisibleCount) {
                    paint.setColor(set.getColor());
                    canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - dp(6), paint);
                }
            }
        }
    }
}
