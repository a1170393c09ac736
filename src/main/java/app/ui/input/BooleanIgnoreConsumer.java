package app.ui.input;

import u.a.c0.g;

/**
 * Singleton with no state that accepts any value and does nothing with it.
 */
public final class BooleanIgnoreConsumer implements g {

    public static final BooleanIgnoreConsumer INSTANCE = new BooleanIgnoreConsumer();

    public BooleanIgnoreConsumer() {
    }

    @Override
    public final void accept(Object obj) {
    }
}
