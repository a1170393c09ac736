/*
 * Provider that creates a fresh AppExecutors, and so a fresh three-thread pool, on each get();
 * only the provider itself is a singleton.
 */
package app.core2;

public final class AppExecutorsProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final AppExecutorsProvider INSTANCE = new AppExecutorsProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new AppExecutors();
    }
}
