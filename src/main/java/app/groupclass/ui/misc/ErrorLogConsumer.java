/*
 * A shared no-op consumer: accept discards every value it gets, so it can fill any Consumer slot
 * without reacting.
 */
package app.groupclass.ui.misc;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        // errors are ignored
    }
}
