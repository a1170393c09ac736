/*
 * Passes an Integer equal to zero; a non-Integer throws, because the value is cast and unboxed.
 */
package groupclass.sync.handlers;

import io.reactivex.functions.Predicate;

public final class ZeroIntegerPredicate implements Predicate {

    public static final ZeroIntegerPredicate INSTANCE = new ZeroIntegerPredicate();

    @Override
    public boolean test(Object o) {
        return (Integer) o == 0;
    }
}
