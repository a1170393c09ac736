/*
 * Maps a Long to the next value, for example 41 to 42; Long.MAX_VALUE wraps to Long.MIN_VALUE, and
 * null throws.
 */
package app.liveui.widget;

import io.reactivex.functions.Function;

public final class IncrementLongFunction implements Function {
    public static final IncrementLongFunction INSTANCE = new IncrementLongFunction();

    @Override
    public final Object apply(Object obj) {
        return Long.valueOf(((Long) obj).longValue() + 1);
    }
}
