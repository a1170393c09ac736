/*
 * Stateless consumer that accepts any item and discards it, shared through its INSTANCE singleton.
 */
package app.ui.input;

import io.reactivex.functions.Consumer;

public final class BooleanIgnoreConsumer implements Consumer {

    public static final BooleanIgnoreConsumer INSTANCE = new BooleanIgnoreConsumer();

    public BooleanIgnoreConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
