/*
 * Builds StorePickupViewModel instances for Dagger from a single StorePickupUseCase provider.
 * create() wires the provider in, and get() resolves it and hands the value to newInstance, which
 * calls the constructor.
 */
package com.dorritor.ja.catalogue.presentation.storePickup;

import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePickupViewModel_Factory implements Factory<StorePickupViewModel> {
  private final Provider<StorePickupUseCase> storePickupUseCaseProvider;

  public StorePickupViewModel_Factory(Provider<StorePickupUseCase> storePickupUseCaseProvider) {
    this.storePickupUseCaseProvider = storePickupUseCaseProvider;
  }

  @Override
  public StorePickupViewModel get() {
    // The provider is read on every call, so each get() returns a new ViewModel.
    return newInstance(storePickupUseCaseProvider.get());
  }

  public static StorePickupViewModel_Factory create(
      Provider<StorePickupUseCase> storePickupUseCaseProvider) {
    return new StorePickupViewModel_Factory(storePickupUseCaseProvider);
  }

  public static StorePickupViewModel newInstance(StorePickupUseCase storePickupUseCase) {
    return new StorePickupViewModel(storePickupUseCase);
  }
}
