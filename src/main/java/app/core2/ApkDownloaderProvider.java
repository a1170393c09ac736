/*
 * Provider whose get() builds a new ApkDownloader each time; the singleton INSTANCE is the
 * provider, not a downloader.
 */
package app.core2;

public final class ApkDownloaderProvider implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final ApkDownloaderProvider INSTANCE = new ApkDownloaderProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ApkDownloader();
    }
}
