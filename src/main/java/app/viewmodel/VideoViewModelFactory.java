/*
 * Provider that builds a new VideoViewModel on every get(), fetching its VideoRepository from the
 * injected provider each time.
 */
package app.viewmodel;

import app.data.repository.VideoRepository;

import javax.inject.Provider;

public final class VideoViewModelFactory implements Provider<VideoViewModel> {

    public final Provider<VideoRepository> repoProvider;

    @Override
    public VideoViewModel get() {
        return new VideoViewModel(repoProvider.get());
    }

    public VideoViewModelFactory(Provider<VideoRepository> repoProvider) {
        this.repoProvider = repoProvider;
    }
}
