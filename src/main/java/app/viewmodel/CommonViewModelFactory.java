/*
 * Provider that builds a new CommonViewModel on every get(), passing the repository, the version
 * helper and the ApkDownloader from converterProvider in that constructor order.
 */
package app.viewmodel;

import app.core2.ApkDownloader;
import app.data.repository.CommonRepository;
import app.info.AppVersionHelper;

import javax.inject.Provider;

public final class CommonViewModelFactory implements Provider<CommonViewModel> {

    public final Provider<ApkDownloader> converterProvider;

    public final Provider<AppVersionHelper> infoProvider;

    public final Provider<CommonRepository> repoProvider;

    @Override
    public CommonViewModel get() {
        // Each call asks all three providers again, so whether dependencies are shared depends on
        // how those providers are scoped.
        return new CommonViewModel(repoProvider.get(), infoProvider.get(), converterProvider.get());
    }

    public CommonViewModelFactory(Provider<CommonRepository> repoProvider, Provider<AppVersionHelper> infoProvider, Provider<ApkDownloader> converterProvider) {
        this.repoProvider = repoProvider;
        this.infoProvider = infoProvider;
        this.converterProvider = converterProvider;
    }
}
