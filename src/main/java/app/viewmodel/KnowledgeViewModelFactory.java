/*
 * Provider that builds a new KnowledgeViewModel on every get(), taking the KnowledgeRepository
 * from its provider each time; the view model rejects a null repository.
 */
package app.viewmodel;

import app.data.repository.KnowledgeRepository;

import javax.inject.Provider;

public final class KnowledgeViewModelFactory implements Provider<KnowledgeViewModel> {

    public final Provider<KnowledgeRepository> knowledgeRepoProvider;

    @Override
    public KnowledgeViewModel get() {
        return new KnowledgeViewModel(knowledgeRepoProvider.get());
    }

    public KnowledgeViewModelFactory(Provider<KnowledgeRepository> knowledgeRepoProvider) {
        this.knowledgeRepoProvider = knowledgeRepoProvider;
    }
}
