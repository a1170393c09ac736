package app.exception;

public final class SubmitFailedException extends Throwable {
    // Bit 1 of defaults selects the built-in message instead of msg.
    public SubmitFailedException(String msg, int defaults) {
        super((defaults & 1) != 0 ? "答案提交失败，请检查网络后重试" : msg);
    }

    public SubmitFailedException() {
        this(null, 1);
    }
}
