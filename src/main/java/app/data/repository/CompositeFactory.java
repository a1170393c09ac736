/*
 * Builds a new CommonRepository on every get() call from a StudentApi, a PeriodApi and an
 * AppVersionHelper. Each one comes from its own provider at that moment, so creating the factory
 * itself needs none of them.
 */
package app.data.repository;

import app.info.AppVersionHelper;
import app.network.api.PeriodApi;
import app.network.api.StudentApi;

import javax.inject.Provider;

public final class CompositeFactory implements Provider {
  public final Provider<StudentApi> apiProvider;

  public final Provider<app.network.api.PeriodApi> periodApiProvider;

  public final Provider<app.info.AppVersionHelper> configProvider;

  public CompositeFactory(Provider<StudentApi> apiProvider,
      Provider<PeriodApi> periodApiProvider, Provider<AppVersionHelper> configProvider) {
    this.apiProvider = apiProvider;
    this.periodApiProvider = periodApiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // No instance is cached, so two get() calls yield two separate repositories.
    return new CommonRepository(apiProvider.get(), periodApiProvider.get(), configProvider.get());
  }
}
