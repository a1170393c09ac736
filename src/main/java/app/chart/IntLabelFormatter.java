package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Casting drops the fraction toward zero, so 2.7 gives "2" and -2.7 gives "-2".
 */
public final class IntLabelFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
