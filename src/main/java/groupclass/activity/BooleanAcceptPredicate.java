package groupclass.activity;

import u.a.c0.q_2;

public final class BooleanAcceptPredicate implements q_2 {
    public static final BooleanAcceptPredicate INSTANCE = new BooleanAcceptPredicate();

    @Override
    public final boolean test(Object obj) {
        // True passes, false is filtered out, and null throws NullPointerException.
        return ((Boolean) obj).booleanValue();
    }
}
