/*
 * Stateless consumer that accepts any item and does nothing, shared through its INSTANCE
 * singleton.
 */
package app.core.errors;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
