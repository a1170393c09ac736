/*
 * Rx error consumer that takes a Throwable and does nothing with it; it keeps no state, so the one
 * INSTANCE can be shared.
 */
package app.core2;

public final class ErrorIgnoringConsumer<T> implements io.reactivex.functions.Consumer {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    // Errors are deliberately swallowed.
    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // The cast makes a non-Throwable argument throw ClassCastException.
        Throwable error = (Throwable) obj;
    }
}
