/*
 * Chart labels for a duration in minutes, written in the largest unit that fits: days, hours or
 * minutes.
 */
package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DurationFormatter extends ValueFormatter {
    // value is a duration in minutes
    @Override
    public String getFormattedValue(float value) {
        String time;
        // Above 1440 minutes the count is whole days, truncated, so 3000 gives 2 with the day
        // suffix.
        if (value > 24 * 60) {
            time = (String.valueOf((int) (value / (24 * 60))) + "天");
        } else if (value > 60 && value <= 24 * 60) {
            // From just over 60 up to 1440 the hours are truncated, so 90 minutes gives 1 hour,
            // while exactly 60 stays in minutes.
            time = (String.valueOf((int) (value / 60)) + "小时");
        } else if (value == 0) {
            time = "0";
        } else {
            // Reached by 1 through 60, by fractions and by negatives; 0.5 gives "0" with the
            // minute suffix, because only an exact zero takes the bare branch.
            time = (String.valueOf((int) value) + "分钟");
        }
        return time;
    }
}
