/*
 * Chart labels showing a value as a whole number, so 3.9 is truncated to 3.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class CountLabelFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
