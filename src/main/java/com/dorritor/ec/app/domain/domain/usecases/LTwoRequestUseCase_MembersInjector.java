/*
 * Sets the LTwo repository on an LTwoRequestUseCase that has already been created. injectMembers
 * reads one value from the Provider stored at construction and passes it to the static setter,
 * which LTwoRequestUseCase_Factory also calls directly.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LTwoRequestUseCase_MembersInjector implements MembersInjector<LTwoRequestUseCase> {
  private final Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public LTwoRequestUseCase_MembersInjector(
      Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<LTwoRequestUseCase> create(
      Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new LTwoRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(LTwoRequestUseCase instance) {
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(LTwoRequestUseCase instance,
      LTwoHttpBinMethodRepository httpBinMethodRepository) {
    // This is a direct assignment, so the field must be non-private and in this package; the value
    // is stored unchanged, null included.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
