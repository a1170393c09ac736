/*
 * Passes an item exactly when it is Boolean true; a null or non-Boolean item throws instead of
 * being dropped.
 */
package groupclass.sync.handlers;

import io.reactivex.functions.Predicate;

public final class BooleanIdentityPredicate implements Predicate {

    public static final BooleanIdentityPredicate INSTANCE = new BooleanIdentityPredicate();

    @Override
    public boolean test(Object o) {
        return (Boolean) o;
    }
}
