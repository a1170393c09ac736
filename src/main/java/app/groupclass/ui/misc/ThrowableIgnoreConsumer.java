package app.groupclass.ui.misc;

import u.a.c0.g;

/**
 * Shared stateless instance; any error passed in is dropped without logging.
 */
public final class ThrowableIgnoreConsumer implements g {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    @Override
    public final void accept(Object error) {
        // Errors are ignored.
    }
}
