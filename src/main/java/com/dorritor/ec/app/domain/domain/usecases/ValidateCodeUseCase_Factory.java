/*
 * Builds ValidateCodeUseCase instances for Dagger in two steps: a call to the no-argument
 * constructor, then field injection of the repository through the members injector's static
 * setter. Each get() call makes a fresh use case and asks the provider for the repository again.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateCodeUseCase_Factory implements Factory<ValidateCodeUseCase> {
  private final Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider;

  public ValidateCodeUseCase_Factory(
      Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider) {
    this.validateCodeHttpBinMethodRepositoryProvider = validateCodeHttpBinMethodRepositoryProvider;
  }

  @Override
  public ValidateCodeUseCase get() {
    // Construction comes first because the repository is set on a field, not passed to the
    // constructor; the field stays unset until the next step runs.
    ValidateCodeUseCase instance = newInstance();
    ValidateCodeUseCase_MembersInjector.injectValidateCodeHttpBinMethodRepository(instance, validateCodeHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider; nothing is resolved until get() is called.
   */
  public static ValidateCodeUseCase_Factory create(
      Provider<ValidateCodeHttpBinMethodRepository> validateCodeHttpBinMethodRepositoryProvider) {
    return new ValidateCodeUseCase_Factory(validateCodeHttpBinMethodRepositoryProvider);
  }

  public static ValidateCodeUseCase newInstance() {
    return new ValidateCodeUseCase();
  }
}
