/*
 * Produces ValidateEmailCodeUseCase objects for Dagger. get() builds the use case with its
 * no-argument constructor, then sets its repository field through
 * ValidateEmailCodeUseCase_MembersInjector's static setter. The provider is held for the factory's
 * lifetime and consulted once per get() call, so each returned use case is a separate object.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailCodeUseCase_Factory implements Factory<ValidateEmailCodeUseCase> {
  private final Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider;

  public ValidateEmailCodeUseCase_Factory(
      Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider) {
    this.validateEmailCodeHttpBinMethodRepositoryProvider = validateEmailCodeHttpBinMethodRepositoryProvider;
  }

  @Override
  public ValidateEmailCodeUseCase get() {
    // The use case takes no repository in its constructor, so it is created empty and filled right
    // after, before get() returns it.
    ValidateEmailCodeUseCase instance = newInstance();
    ValidateEmailCodeUseCase_MembersInjector.injectValidateEmailCodeHttpBinMethodRepository(instance, validateEmailCodeHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static ValidateEmailCodeUseCase_Factory create(
      Provider<ValidateEmailCodeHttpBinMethodRepository> validateEmailCodeHttpBinMethodRepositoryProvider) {
    return new ValidateEmailCodeUseCase_Factory(validateEmailCodeHttpBinMethodRepositoryProvider);
  }

  /**
   * Lets other code build the bare use case without a provider; the result has no repository set.
   */
  public static ValidateEmailCodeUseCase newInstance() {
    return new ValidateEmailCodeUseCase();
  }
}
