/*
 * Provider that builds a new CoreRepoViewModel on every get(), fetching the CoreRepository from
 * its provider each time.
 */
package app.viewmodel;

import app.data.repository.CoreRepository;

import javax.inject.Provider;

public final class CoreRepoViewModelFactory implements Provider<CoreRepoViewModel> {

    public final Provider<CoreRepository> coreRepoProvider;

    @Override
    public CoreRepoViewModel get() {
        return new CoreRepoViewModel(coreRepoProvider.get());
    }

    public CoreRepoViewModelFactory(Provider<CoreRepository> coreRepoProvider) {
        this.coreRepoProvider = coreRepoProvider;
    }
}
