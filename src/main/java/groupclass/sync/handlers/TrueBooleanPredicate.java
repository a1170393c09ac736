/*
 * Passes only a Boolean true; any other object, including a non-Boolean, fails without throwing.
 */
package groupclass.sync.handlers;

import io.reactivex.functions.Predicate;

public final class TrueBooleanPredicate implements Predicate {

    public static final TrueBooleanPredicate INSTANCE = new TrueBooleanPredicate();

    @Override
    public boolean test(Object o) {
        return o instanceof Boolean && (boolean) o;
    }
}
