package app.core2;

public final class ApkDownloaderProvider implements w.a.a {

    public static final class SingletonHolder {
        public static final ApkDownloaderProvider INSTANCE = new ApkDownloaderProvider();
    }

    @Override // w.a.a
    public Object get() {
        return new ApkDownloader();
    }
}
