/*
 * Stateless consumer that discards whatever it receives, so a single shared INSTANCE serves every
 * subscriber.
 */
package app.ui.speakerlist.item;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // Errors are ignored.
    }
}
