/*
 * Stream filter that passes only non-empty lists; a null or non-list input throws instead of
 * returning false.
 */
package app.core.viewmodel.global;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class NonEmptyListPredicate implements Predicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object obj) {
        return !((List) obj).isEmpty();
    }
}
