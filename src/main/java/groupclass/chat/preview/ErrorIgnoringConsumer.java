/*
 * Shared RxJava error consumer, passed to subscribe so that a failed stream has a handler.
 */
package groupclass.chat.preview;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer{

	final public static ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer();

	@Override
	public final void accept(Object error){
		// errors are deliberately ignored
	}
}
