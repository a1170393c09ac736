/*
 * Discards any received value; stateless, so one shared INSTANCE can serve every subscription.
 */
package groupclass.activity;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
