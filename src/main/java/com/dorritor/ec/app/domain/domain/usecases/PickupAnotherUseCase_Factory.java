/*
 * Supplies PickupAnotherUseCase objects to Dagger. newInstance runs the no-argument constructor,
 * and get then stores a repository from the provider in the new object through the members
 * injector's static setter before returning it. Nothing is cached here, so two get calls give two
 * distinct use cases.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PickupAnotherHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupAnotherUseCase_Factory implements Factory<PickupAnotherUseCase> {
  private final Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider;

  public PickupAnotherUseCase_Factory(
      Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider) {
    this.pickupAnotherHttpBinMethodRepositoryProvider = pickupAnotherHttpBinMethodRepositoryProvider;
  }

  @Override
  public PickupAnotherUseCase get() {
    PickupAnotherUseCase instance = newInstance();
    // The order matters because the object must exist before the setter can write its field.
    PickupAnotherUseCase_MembersInjector.injectPickupAnotherHttpBinMethodRepository(instance, pickupAnotherHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static PickupAnotherUseCase_Factory create(
      Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider) {
    return new PickupAnotherUseCase_Factory(pickupAnotherHttpBinMethodRepositoryProvider);
  }

  public static PickupAnotherUseCase newInstance() {
    return new PickupAnotherUseCase();
  }
}
