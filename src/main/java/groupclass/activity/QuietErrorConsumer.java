/*
 * Singleton consumer that swallows every value it receives, taking no action and throwing nothing.
 */
package groupclass.activity;

import io.reactivex.functions.Consumer;

public final class QuietErrorConsumer implements Consumer {
    public static final QuietErrorConsumer INSTANCE = new QuietErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
