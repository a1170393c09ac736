/*
 * Provider of ToolViewModel instances: each get() builds a new one from the ToolRepository, the
 * App, the version helper and the AppExecutors, in that constructor order.
 */
package app.viewmodel;

import app.core2.AppExecutors;
import app.data.repository.ToolRepository;
import app.info.AppVersionHelper;

import com.daltedex.common.App;

import javax.inject.Provider;

public final class SyncViewModelFactory implements Provider<ToolViewModel> {

    public final Provider<App> appProvider;

    /**
     * Supplies the AppExecutors passed as the last constructor argument.
     */
    public final Provider<AppExecutors> answerConverterProvider;

    public final Provider<AppVersionHelper> infoProvider;

    public final Provider<ToolRepository> repoProvider;

    @Override
    public ToolViewModel get() {
        // All four providers are queried anew on each call.
        return new ToolViewModel(repoProvider.get(), appProvider.get(), infoProvider.get(), answerConverterProvider.get());
    }

    public SyncViewModelFactory(Provider<ToolRepository> repoProvider, Provider<App> appProvider, Provider<AppVersionHelper> infoProvider, Provider<AppExecutors> answerConverterProvider) {
        this.repoProvider = repoProvider;
        this.appProvider = appProvider;
        this.infoProvider = infoProvider;
        this.answerConverterProvider = answerConverterProvider;
    }
}
