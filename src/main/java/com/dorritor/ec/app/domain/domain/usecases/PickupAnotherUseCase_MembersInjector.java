/*
 * Writes a PickupAnotherHttpBinMethodRepository into the matching field of a PickupAnotherUseCase.
 * The instance method injectMembers takes its value from the provider held since construction,
 * while the static setter takes one from the caller. That static form is how
 * PickupAnotherUseCase_Factory sets the field without building an injector of its own.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PickupAnotherHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupAnotherUseCase_MembersInjector implements MembersInjector<PickupAnotherUseCase> {
  private final Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider;

  public PickupAnotherUseCase_MembersInjector(
      Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider) {
    this.pickupAnotherHttpBinMethodRepositoryProvider = pickupAnotherHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<PickupAnotherUseCase> create(
      Provider<PickupAnotherHttpBinMethodRepository> pickupAnotherHttpBinMethodRepositoryProvider) {
    return new PickupAnotherUseCase_MembersInjector(pickupAnotherHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(PickupAnotherUseCase instance) {
    injectPickupAnotherHttpBinMethodRepository(instance, pickupAnotherHttpBinMethodRepositoryProvider.get());
  }

  public static void injectPickupAnotherHttpBinMethodRepository(
      PickupAnotherUseCase instance,
      PickupAnotherHttpBinMethodRepository pickupAnotherHttpBinMethodRepository) {
    // This direct field write works because both classes share a package, and it runs after
    // construction, so the target's constructor never sees this value.
    instance.pickupAnotherHttpBinMethodRepository = pickupAnotherHttpBinMethodRepository;
  }
}
