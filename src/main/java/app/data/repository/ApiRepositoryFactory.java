/*
 * Builds a new CoreRepository on every get() call, taking the StudentApi from its provider only at
 * that moment.
 */
package app.data.repository;

import app.network.api.StudentApi;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Provider {
  public final Provider<StudentApi> apiProvider;

  public ApiRepositoryFactory(Provider<StudentApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return new CoreRepository(apiProvider.get());
  }
}
