/*
 * Fills the validateCodeHttpBinMethodRepository field of an existing ValidateCodeUseCase,
 * implementing Dagger's MembersInjector. injectMembers pulls a repository from the stored provider
 * each time it runs. ValidateCodeUseCase_Factory calls the static setter directly after building
 * the use case, without creating an instance of this class.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateCodeUseCase_MembersInjector implements MembersInjector<ValidateCodeUseCase> {
  private final Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider;

  public ValidateCodeUseCase_MembersInjector(
      Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider) {
    this.validateCodeHttpBinMethodRepositoryProvider = validateCodeHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<ValidateCodeUseCase> create(
      Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider) {
    return new ValidateCodeUseCase_MembersInjector(validateCodeHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(ValidateCodeUseCase instance) {
    // Delegates to the static setter, so both ways of injecting share one assignment.
    injectValidateCodeHttpBinMethodRepository(instance, validateCodeHttpBinMethodRepositoryProvider.get());
  }

  public static void injectValidateCodeHttpBinMethodRepository(ValidateCodeUseCase instance,
      ValidateCodeHttpBinMethodRepository validateCodeHttpBinMethodRepository) {
    // Overwrites any repository already in the field, so a second injectMembers call replaces the
    // first repository with whatever the provider returns next.
    instance.validateCodeHttpBinMethodRepository = validateCodeHttpBinMethodRepository;
  }
}
