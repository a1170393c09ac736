/*
 * RxJava predicate that passes a Boolean item only when it is true; a non-Boolean item throws
 * ClassCastException.
 */
package groupclass.activity;

import io.reactivex.functions.Predicate;

public final class BooleanAcceptPredicate implements Predicate {
    public static final BooleanAcceptPredicate INSTANCE = new BooleanAcceptPredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
