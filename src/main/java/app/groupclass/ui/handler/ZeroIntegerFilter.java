/*
 * Passes Integer values equal to zero and drops all others; a single shared instance is provided.
 */
package app.groupclass.ui.handler;

import io.reactivex.functions.Predicate;

public final class ZeroIntegerFilter implements Predicate {
    public static final ZeroIntegerFilter INSTANCE = new ZeroIntegerFilter();

    @Override
    public final boolean test(Object value) {
        return (Integer) value == 0;
    }
}
