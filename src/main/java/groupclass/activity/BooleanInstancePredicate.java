/*
 * RxJava predicate that passes any Boolean item, true or false, and rejects null and every other
 * type.
 */
package groupclass.activity;

import io.reactivex.functions.Predicate;

public final class BooleanInstancePredicate implements Predicate {
    public static final BooleanInstancePredicate INSTANCE = new BooleanInstancePredicate();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof Boolean;
    }
}
