/*
 * Passes only non-empty lists. Combining isEmpty with true through XOR negates it, so an empty
 * list gives false and is dropped.
 */
package app.groupclass.study.listener;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class ListNotEmptyPredicate implements Predicate {
    public static final ListNotEmptyPredicate INSTANCE = new ListNotEmptyPredicate();

    @Override
    public final boolean test(Object object) {
        return (((List) object).isEmpty() ^ true);
    }
}
