/*
 * Provider that builds a new WorkViewModel on every get(), fetching its WorkRepository from the
 * injected provider each time.
 */
package app.viewmodel;

import app.data.repository.WorkRepository;

import javax.inject.Provider;

public final class WorkViewModelFactory implements Provider<WorkViewModel> {

    public final Provider<WorkRepository> repoProvider;

    @Override
    public WorkViewModel get() {
        return new WorkViewModel(repoProvider.get());
    }

    public WorkViewModelFactory(Provider<WorkRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }
}
