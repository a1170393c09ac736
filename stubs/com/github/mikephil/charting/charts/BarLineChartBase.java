// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and a left and right y axis;
// draws the axes, their labels and grid lines and maps values into the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    protected final RectF content = new RectF();
    protected float xMin, xMax, yMin, yMax;
    protected int maxVisibleCount = 100;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is only returned here: drawChart never draws it. MPAndroidChart draws the
     * right axis, with its labels and line, unless it is disabled.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /**
     * This setter and the next three do nothing in this stub, so the chart never zooms, pans or
     * paints a grid background. In MPAndroidChart they turn pinch zoom, dragging, scaling and the
     * grey grid background on or off.
     */
    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    /** Half the room given to each x value beyond the data's first and last x. */
    protected abstract float xSpace();

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        T data = getData();
        XAxis x = getXAxis();
        xMin = Float.isNaN(x.getAxisMinimum()) ? data.getXMin() - xSpace() : x.getAxisMinimum();
        xMax = Math.max(data.getXMax() + xSpace(), xMin + 1f);
        float lo = Float.isNaN(axisLeft.getAxisMinimum()) ? data.getYMin() : axisLeft.getAxisMinimum();
        float range = Math.max(data.getYMax() - lo, 1f);
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? lo - range * axisLeft.getSpaceBottom() / 100f : lo;
        yMax = data.getYMax() + range * axisLeft.getSpaceTop() / 100f;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? dp(40) : dp(8)), getPaddingTop() + dp(12),
                getWidth() - getPaddingRight() - dp(12), getHeight() - getPaddingBottom() - dp(20));
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            int n = axisLeft.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = yMin + (yMax - yMin) * i / (n - 1);
                float y = py(v);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE0E0E0);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(v), content.left - dp(4), y + dp(3), paint);
            }
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (x.isEnabled()) {
            paint.setColor(x.getAxisLineColor());
            float axisY = x.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
            paint.setTextSize(dp(x.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = x.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + dp(14) : content.top - dp(2);
            List<Entry> entries = data.entries();
            int step = Math.max(1, (int) Math.ceil(entries.size() / (double) x.getLabelCount()));
            for (int i = 0; i < entries.size(); i += step) {
                float v = entries.get(i).getX();
                if (x.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFE0E0E0);
                    canvas.drawLine(px(v), content.top, px(v), content.bottom, paint);
                }
                paint.setColor(x.getTextColor());
                canvas.drawText(x.getValueFormatter().getFormattedValue(v), px(v), labelY, paint);
            }
        }
        drawData(canvas);
    }
}
