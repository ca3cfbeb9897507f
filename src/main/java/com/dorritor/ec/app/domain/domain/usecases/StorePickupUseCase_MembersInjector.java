/*
 * Writes the repository field of a StorePickupUseCase that already exists. injectMembers requests
 * a value from the held Provider each time it runs and hands it to the static setter. The matching
 * factory calls that setter directly after building the object, so both paths fill the field the
 * same way.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePickupUseCase_MembersInjector implements MembersInjector<StorePickupUseCase> {
  private final Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider;

  public StorePickupUseCase_MembersInjector(
      Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider) {
    this.storePickupHttpBinMethodRepositoryProvider = storePickupHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<StorePickupUseCase> create(
      Provider<StorePickupHttpBinMethodRepository> storePickupHttpBinMethodRepositoryProvider) {
    return new StorePickupUseCase_MembersInjector(storePickupHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(StorePickupUseCase instance) {
    // If this runs twice on one object, the second provider result replaces the first.
    injectStorePickupHttpBinMethodRepository(instance, storePickupHttpBinMethodRepositoryProvider.get());
  }

  /**
   * The field is assigned from another class, so it must stay accessible within the package. The
   * passed value, null included, is stored without checks.
   */
  public static void injectStorePickupHttpBinMethodRepository(StorePickupUseCase instance,
      StorePickupHttpBinMethodRepository storePickupHttpBinMethodRepository) {
    instance.storePickupHttpBinMethodRepository = storePickupHttpBinMethodRepository;
  }
}
