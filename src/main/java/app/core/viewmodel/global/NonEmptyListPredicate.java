package app.core.viewmodel.global;

import java.util.List;

import u.a.c0.q_2;

/**
 * Passes only non-empty lists; a null or non-List argument throws instead of returning false.
 */
public final class NonEmptyListPredicate implements q_2 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object obj) {
        return !((List) obj).isEmpty();
    }
}
