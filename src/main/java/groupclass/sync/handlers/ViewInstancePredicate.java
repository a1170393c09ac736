/*
 * Passes only items that are Android View instances; null and all other types fail.
 */
package groupclass.sync.handlers;

import android.view.View;

import io.reactivex.functions.Predicate;

public final class ViewInstancePredicate implements Predicate {

    public static final ViewInstancePredicate INSTANCE = new ViewInstancePredicate();

    @Override
    public boolean test(Object o) {
        return o instanceof View;
    }
}
