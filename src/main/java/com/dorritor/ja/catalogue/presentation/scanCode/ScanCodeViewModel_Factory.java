/*
 * Builds ScanCodeViewModel instances for Dagger. The factory holds providers for the scan-code and
 * store-id use cases, and create() is the static point where a component wires those providers in.
 * Each get() resolves both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.dorritor.ja.catalogue.presentation.scanCode;

import com.dorritor.ec.app.domain.domain.usecases.GetStoreIdUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ScanCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeViewModel_Factory implements Factory<ScanCodeViewModel> {
  private final Provider<ScanCodeUseCase> scanCodeUseCaseProvider;

  private final Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider;

  public ScanCodeViewModel_Factory(Provider<ScanCodeUseCase> scanCodeUseCaseProvider,
      Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider) {
    this.scanCodeUseCaseProvider = scanCodeUseCaseProvider;
    this.getStoreIdUseCaseProvider = getStoreIdUseCaseProvider;
  }

  @Override
  public ScanCodeViewModel get() {
    // Both providers are read on every call, in constructor argument order, so each call returns a
    // new ViewModel built from whatever the providers return at that moment.
    return newInstance(scanCodeUseCaseProvider.get(), getStoreIdUseCaseProvider.get());
  }

  public static ScanCodeViewModel_Factory create(
      Provider<ScanCodeUseCase> scanCodeUseCaseProvider,
      Provider<GetStoreIdUseCase> getStoreIdUseCaseProvider) {
    return new ScanCodeViewModel_Factory(scanCodeUseCaseProvider, getStoreIdUseCaseProvider);
  }

  public static ScanCodeViewModel newInstance(ScanCodeUseCase scanCodeUseCase,
      GetStoreIdUseCase getStoreIdUseCase) {
    // Kept static so code that already holds the use cases can build the ViewModel without any
    // provider.
    return new ScanCodeViewModel(scanCodeUseCase, getStoreIdUseCase);
  }
}
