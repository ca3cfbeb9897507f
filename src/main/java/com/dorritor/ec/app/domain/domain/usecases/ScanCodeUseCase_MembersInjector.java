/*
 * Fills the repository field of an existing ScanCodeUseCase. injectMembers draws a value from the
 * held Provider on each call and forwards it to the static setter. The factory for this use case
 * uses the same setter directly, so field injection behaves identically on both paths.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCodeUseCase_MembersInjector implements MembersInjector<ScanCodeUseCase> {
  private final Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider;

  public ScanCodeUseCase_MembersInjector(
      Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider) {
    this.scanCodeBinMethodRepositoryProvider = scanCodeBinMethodRepositoryProvider;
  }

  public static MembersInjector<ScanCodeUseCase> create(
      Provider<ScanCodeBinMethodRepository> scanCodeBinMethodRepositoryProvider) {
    return new ScanCodeUseCase_MembersInjector(scanCodeBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanCodeUseCase instance) {
    // A second call on the same object overwrites the field with whatever the provider then
    // returns.
    injectScanCodeBinMethodRepository(instance, scanCodeBinMethodRepositoryProvider.get());
  }

  /**
   * The direct field write from this class means the field must be accessible inside the package.
   * The argument is stored as is, with no null check.
   */
  public static void injectScanCodeBinMethodRepository(ScanCodeUseCase instance,
      ScanCodeBinMethodRepository scanCodeBinMethodRepository) {
    instance.scanCodeBinMethodRepository = scanCodeBinMethodRepository;
  }
}
