package app.core2;

public final class ErrorIgnoringConsumer<T> implements u.a.c0.g {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer<>();

    // Errors are deliberately swallowed.
    @Override // u.a.c0.g
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
    }
}
