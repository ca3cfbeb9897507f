/*
 * Injects the store-id repository into an existing GetStoreIdUseCase. The Provider kept from
 * construction supplies one value per injectMembers call, and the static setter writes it into the
 * use case's field. GetStoreIdUseCase_Factory calls that static setter directly instead of
 * building this injector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStoreIdUseCase_MembersInjector implements MembersInjector<GetStoreIdUseCase> {
  private final Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider;

  public GetStoreIdUseCase_MembersInjector(
      Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider) {
    this.getStoreIdBinMethodRepositoryProvider = getStoreIdBinMethodRepositoryProvider;
  }

  public static MembersInjector<GetStoreIdUseCase> create(
      Provider<GetStoreIdBinMethodRepository> getStoreIdBinMethodRepositoryProvider) {
    return new GetStoreIdUseCase_MembersInjector(getStoreIdBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(GetStoreIdUseCase instance) {
    injectGetStoreIdBinMethodRepository(instance, getStoreIdBinMethodRepositoryProvider.get());
  }

  public static void injectGetStoreIdBinMethodRepository(GetStoreIdUseCase instance,
      GetStoreIdBinMethodRepository getStoreIdBinMethodRepository) {
    // This is a plain field write, so the field must be visible from this package; the value is
    // stored as given, including null.
    instance.getStoreIdBinMethodRepository = getStoreIdBinMethodRepository;
  }
}
