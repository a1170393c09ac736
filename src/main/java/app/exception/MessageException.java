/*
 * Throwable that carries only a message, with no cause.
 */
package app.exception;

public final class MessageException extends Throwable {
    public MessageException(String msg) {
        super(msg);
    }
}
