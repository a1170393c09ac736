package groupclass.activity;

import u.a.c0.g;

public final class SilentErrorConsumer implements g {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    /**
     * Discards every value it receives; nothing is logged or rethrown.
     */
    @Override
    public final void accept(Object obj) {
    }
}
