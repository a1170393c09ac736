/*
 * Shared error consumer whose accept does nothing, so errors handed to it are dropped without
 * logging or rethrowing.
 */
package app.cytara.listeners;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer implements Consumer<Throwable> {


    public final static ErrorIgnoreConsumer instance = new ErrorIgnoreConsumer();

    @Override
    public final void accept(Throwable throwable) {

    }
}
