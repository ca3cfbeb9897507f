/*
 * Supplies StorePickupUseCase objects to the injection graph. get() constructs the object through
 * newInstance, then obtains a repository from the held Provider and passes both to the members
 * injector's static setter. Every call yields a distinct use case and performs a single provider
 * lookup.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePickupUseCase_Factory implements Factory<StorePickupUseCase> {
  private final Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider;

  public StorePickupUseCase_Factory(
      Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider) {
    this.storePickupHttpBinMethodRepositoryProvider = storePickupHttpBinMethodRepositoryProvider;
  }

  @Override
  public StorePickupUseCase get() {
    // Construction comes before injection, because the repository is assigned to a field of the
    // completed object rather than passed in.
    StorePickupUseCase instance = newInstance();
    StorePickupUseCase_MembersInjector
        .injectStorePickupHttpBinMethodRepository(instance, storePickupHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; the repository is not looked up until get() runs, once per call.
   */
  public static StorePickupUseCase_Factory create(
      Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider) {
    return new StorePickupUseCase_Factory(storePickupHttpBinMethodRepositoryProvider);
  }

  public static StorePickupUseCase newInstance() {
    return new StorePickupUseCase();
  }
}
