package app.chart;

import e.m.b.a.e.d;

/**
 * Casting drops the fraction toward zero, so 2.7 gives "2" and -2.7 gives "-2".
 */
public final class IntLabelFormatter extends d {
    @Override
    public String b(float value) {
        return String.valueOf((int) value);
    }
}
