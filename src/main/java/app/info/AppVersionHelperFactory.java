/*
 * Provider that builds a new AppVersionHelper on every get(), taking the App from appProvider at
 * that moment.
 */
package app.info;

import com.daltedex.common.App;

import javax.inject.Provider;

public final class AppVersionHelperFactory implements Provider<AppVersionHelper> {

    public final Provider<App> appProvider;

    @Override
    public AppVersionHelper get() {
        return new AppVersionHelper(appProvider.get());
    }

    public AppVersionHelperFactory(Provider<App> appProvider) {
        this.appProvider = appProvider;
    }
}
