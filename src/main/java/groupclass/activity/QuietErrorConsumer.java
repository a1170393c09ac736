package groupclass.activity;

import u.a.c0.g;

public final class QuietErrorConsumer implements g {
    public static final QuietErrorConsumer INSTANCE = new QuietErrorConsumer();

    /**
     * No-op: each received value is dropped without logging.
     */
    @Override
    public final void accept(Object obj) {
    }
}
