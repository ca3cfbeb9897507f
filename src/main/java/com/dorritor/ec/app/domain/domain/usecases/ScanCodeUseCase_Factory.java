/*
 * Creates ScanCodeUseCase objects on demand. get() builds the bare object through newInstance,
 * then asks the held Provider for a repository and passes both to the members injector's static
 * setter. Each call returns a separate use case and triggers exactly one provider lookup.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeUseCase_Factory implements Factory<ScanCodeUseCase> {
  private final Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider;

  public ScanCodeUseCase_Factory(
      Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider) {
    this.scanCodeBinMethodRepositoryProvider = scanCodeBinMethodRepositoryProvider;
  }

  @Override
  public ScanCodeUseCase get() {
    // The repository is not a constructor argument, so the object has to exist before its field
    // can be filled.
    ScanCodeUseCase instance = newInstance();
    ScanCodeUseCase_MembersInjector
        .injectScanCodeBinMethodRepository(instance, scanCodeBinMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Holds the provider without resolving it; resolution happens inside get().
   */
  public static ScanCodeUseCase_Factory create(
      Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider) {
    return new ScanCodeUseCase_Factory(scanCodeBinMethodRepositoryProvider);
  }

  public static ScanCodeUseCase newInstance() {
    return new ScanCodeUseCase();
  }
}
