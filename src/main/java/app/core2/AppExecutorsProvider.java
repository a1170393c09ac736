package app.core2;

public final class AppExecutorsProvider implements w.a.a {

    public static final class SingletonHolder {
        public static final AppExecutorsProvider INSTANCE = new AppExecutorsProvider();
    }

    @Override // w.a.a
    public Object get() {
        return new AppExecutors();
    }
}
