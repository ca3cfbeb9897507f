/*
 * Builds GetStoreIdUseCase objects: get() creates a bare instance through newInstance() and then
 * sets its repository field through the static setter in GetStoreIdUseCase_MembersInjector, using
 * a value from the Provider held since construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreIdUseCase_Factory implements Factory<GetStoreIdUseCase> {
  private final Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider;

  public GetStoreIdUseCase_Factory(
      Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider) {
    this.getStoreIdBinMethodRepositoryProvider = getStoreIdBinMethodRepositoryProvider;
  }

  @Override
  public GetStoreIdUseCase get() {
    // The no-argument constructor runs before the field is set, so it cannot use the repository.
    GetStoreIdUseCase instance = newInstance();
    GetStoreIdUseCase_MembersInjector.injectGetStoreIdBinMethodRepository(instance, getStoreIdBinMethodRepositoryProvider.get());
    return instance;
  }

  public static GetStoreIdUseCase_Factory create(
      Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider) {
    return new GetStoreIdUseCase_Factory(getStoreIdBinMethodRepositoryProvider);
  }

  public static GetStoreIdUseCase newInstance() {
    return new GetStoreIdUseCase();
  }
}
