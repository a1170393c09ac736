/*
 * Shared RxJava consumer with an empty accept; one instance serves all callers since it holds no
 * state.
 */
package app.groupclass.ui.misc;

import io.reactivex.functions.Consumer;

public final class ThrowableIgnoreConsumer implements Consumer {
    public static final ThrowableIgnoreConsumer INSTANCE = new ThrowableIgnoreConsumer();

    @Override
    public final void accept(Object error) {
        // Errors are ignored.
    }
}
