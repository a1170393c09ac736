package app.core.errors;

import u.a.c0.g;

/**
 * Singleton with no state that discards every value it gets, errors included.
 */
public final class IgnoreErrorConsumer implements g {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
