/*
 * Passes a List downstream only when it holds at least one element. A non-List item fails the
 * cast, and the shared INSTANCE keeps no state.
 */
package app.groupclass.list.filter;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class ListSizePredicate implements Predicate {
    public static final ListSizePredicate INSTANCE = new ListSizePredicate();

    @Override
    public final boolean test(Object object) {
        return ((List) object).size() > 0;
    }
}
