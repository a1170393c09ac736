package groupclass.activity;

import u.a.c0.q_2;

public final class BooleanTruePredicate implements q_2 {
    public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate();

    @Override
    public final boolean test(Object obj) {
        // Passes only true; a null item throws on unboxing.
        return ((Boolean) obj).booleanValue();
    }
}
