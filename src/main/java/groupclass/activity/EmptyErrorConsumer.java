package groupclass.activity;

import u.a.c0.g;

public final class EmptyErrorConsumer implements g {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    /**
     * Does nothing: every received value is silently discarded here.
     */
    @Override
    public final void accept(Object obj) {
    }
}
