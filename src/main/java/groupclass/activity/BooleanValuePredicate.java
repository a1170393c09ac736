package groupclass.activity;

import u.a.c0.q_2;

public final class BooleanValuePredicate implements q_2 {
    public static final BooleanValuePredicate INSTANCE = new BooleanValuePredicate();

    @Override
    public final boolean test(Object obj) {
        // Lets only true through; null input throws NullPointerException.
        return ((Boolean) obj).booleanValue();
    }
}
