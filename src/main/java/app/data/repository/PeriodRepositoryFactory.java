/*
 * Builds a new KnowledgeRepository on every get() call, passing the PeriodApi before the
 * StudentApi. This is the reverse of CompositeFactory's order. Both providers are queried only
 * inside get().
 */
package app.data.repository;

import app.network.api.PeriodApi;
import app.network.api.StudentApi;

import javax.inject.Provider;

public final class PeriodRepositoryFactory implements Provider {
  public final Provider<PeriodApi> periodApiProvider;

  public final Provider<StudentApi> apiProvider;

  public PeriodRepositoryFactory(Provider<PeriodApi> periodApiProvider, Provider<StudentApi> apiProvider) {
    this.periodApiProvider = periodApiProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return new KnowledgeRepository(periodApiProvider.get(), apiProvider.get());
  }
}
