package groupclass.chat.preview;

import u.a.c0.g;

public final class ErrorIgnoringConsumer implements g{

	/**
	 * A single shared instance, since it holds no state.
	 */
	final public static ErrorIgnoringConsumer instance = new ErrorIgnoringConsumer();

	@Override
	public final void accept(Object error){
		// errors are deliberately ignored
	}
}
