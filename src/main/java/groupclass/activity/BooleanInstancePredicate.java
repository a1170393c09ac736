package groupclass.activity;

import u.a.c0.q_2;

public final class BooleanInstancePredicate implements q_2 {
    public static final BooleanInstancePredicate INSTANCE = new BooleanInstancePredicate();

    @Override
    public final boolean test(Object obj) {
        // Type check only: both true and false pass, and null fails.
        return obj instanceof Boolean;
    }
}
