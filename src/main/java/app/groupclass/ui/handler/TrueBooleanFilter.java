/*
 * Passes Boolean values that are true and drops false ones; a single shared instance is provided.
 */
package app.groupclass.ui.handler;

import io.reactivex.functions.Predicate;

public final class TrueBooleanFilter implements Predicate {
    public static final TrueBooleanFilter INSTANCE = new TrueBooleanFilter();

    @Override
    public final boolean test(Object value) {
        return (Boolean) value;
    }
}
