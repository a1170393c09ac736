/*
 * Builds a new VideoRepository on every get() call from a PeriodApi and an AppVersionHelper. Each
 * is fetched from its provider only then, and the factory keeps neither.
 */
package app.data.repository;

import app.info.AppVersionHelper;
import app.network.api.PeriodApi;

import javax.inject.Provider;

public final class PeriodSourceFactory implements Provider {
  public final Provider<PeriodApi> periodApiProvider;

  public final Provider<app.info.AppVersionHelper> configProvider;

  public PeriodSourceFactory(Provider<PeriodApi> periodApiProvider,
      Provider<AppVersionHelper> configProvider) {
    this.periodApiProvider = periodApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new VideoRepository(periodApiProvider.get(), configProvider.get());
  }
}
