/*
 * Shared stateless RxJava predicate letting through only true Booleans; false is dropped, a
 * non-Boolean throws.
 */
package groupclass.activity;

import io.reactivex.functions.Predicate;

public final class BooleanTruePredicate implements Predicate {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((Boolean) obj).booleanValue();
    }
}
