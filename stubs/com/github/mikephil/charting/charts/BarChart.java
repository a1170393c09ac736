// Stand-in for MPAndroidChart's BarChart: draws each entry as a bar from the axis minimum to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private boolean fitBars;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This setter is ignored here, so no bar shadow is ever drawn. In MPAndroidChart, enabling it
     * draws a shadow behind each bar across the whole value range.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** Leaves room for the whole first and last bar inside the x range. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xSpace() {
        return fitBars ? BAR_WIDTH / 2f : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        float base = py(Math.max(yMin, 0f));
        for (IBarDataSet s : getData().getDataSets()) {
            BarDataSet set = (BarDataSet) s;
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(e.getX() - BAR_WIDTH / 2f), py(e.getY()), px(e.getX() + BAR_WIDTH / 2f), base, paint);
                if (set.isDrawValuesEnabled() && set.getValues().size() <= maxVisibleCount) {
                    paint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - dp(3), paint);
                }
            }
        }
    }
}
