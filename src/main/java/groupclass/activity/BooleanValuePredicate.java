/*
 * Singleton RxJava filter whose result is the Boolean item itself, so false items are dropped and
 * true ones pass.
 */
package groupclass.activity;

import io.reactivex.functions.Predicate;

public final class BooleanValuePredicate implements Predicate {
    public static final BooleanValuePredicate INSTANCE = new BooleanValuePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
