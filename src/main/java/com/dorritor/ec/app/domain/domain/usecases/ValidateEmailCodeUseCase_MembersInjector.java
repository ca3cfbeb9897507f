/*
 * Injects a ValidateEmailCodeHttpBinMethodRepository into the matching field of a
 * ValidateEmailCodeUseCase that was built elsewhere. The instance path resolves the repository
 * from its provider on each injectMembers call, while the static setter takes a ready repository.
 * The factory for this use case relies on the static setter alone.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateEmailCodeUseCase_MembersInjector implements MembersInjector<ValidateEmailCodeUseCase> {
  /**
   * Resolved lazily: no repository is fetched when the injector is built, only when injectMembers
   * runs.
   */
  private final Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider;

  public ValidateEmailCodeUseCase_MembersInjector(
      Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider) {
    this.validateEmailCodeHttpBinMethodRepositoryProvider = validateEmailCodeHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<ValidateEmailCodeUseCase> create(
      Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider) {
    return new ValidateEmailCodeUseCase_MembersInjector(validateEmailCodeHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(ValidateEmailCodeUseCase instance) {
    injectValidateEmailCodeHttpBinMethodRepository(instance, validateEmailCodeHttpBinMethodRepositoryProvider.get());
  }

  public static void injectValidateEmailCodeHttpBinMethodRepository(
      ValidateEmailCodeUseCase instance,
      ValidateEmailCodeHttpBinMethodRepository validateEmailCodeHttpBinMethodRepository) {
    // A plain field write with no null check, so a null repository leaves the use case without one
    // until it is injected again.
    instance.validateEmailCodeHttpBinMethodRepository = validateEmailCodeHttpBinMethodRepository;
  }
}
