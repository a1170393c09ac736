/*
 * Stateless RxJava consumer that accepts any value, including null, and does nothing with it.
 */
package groupclass.activity;

import io.reactivex.functions.Consumer;

public final class EmptyErrorConsumer implements Consumer {
    public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
