package app.chart;

import e.m.b.a.e.d;

/**
 * Same conversion as IntLabelFormatter: 3.9 gives "3".
 */
public final class CountLabelFormatter extends d {
    @Override
    public String b(float value) {
        return String.valueOf((int) value);
    }
}
