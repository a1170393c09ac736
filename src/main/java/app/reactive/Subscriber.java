package app.reactive;

/**
 * Callbacks a Publisher uses to pass a subscription, items, an error or completion.
 */
public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T data);

    void onError(Throwable throwable);

    void onComplete();
}
