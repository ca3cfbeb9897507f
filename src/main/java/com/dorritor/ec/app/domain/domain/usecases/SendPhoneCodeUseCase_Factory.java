/*
 * Produces SendPhoneCodeUseCase objects. get() builds one with its no-argument constructor, then
 * asks the held Provider for a repository and places it through the members injector's static
 * setter. Each call yields a separate use case and consults the provider once.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SendPhoneCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneCodeUseCase_Factory implements Factory<SendPhoneCodeUseCase> {
  private final Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider;

  public SendPhoneCodeUseCase_Factory(
      Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider) {
    this.sendPhoneCodeRepositoryProvider = sendPhoneCodeRepositoryProvider;
  }

  @Override
  public SendPhoneCodeUseCase get() {
    // Injection follows construction because the dependency lives in a field, not in the
    // constructor.
    SendPhoneCodeUseCase instance = newInstance();
    SendPhoneCodeUseCase_MembersInjector
        .injectSendPhoneCodeRepository(instance, sendPhoneCodeRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the provider only; the repository is looked up per get().
   */
  public static SendPhoneCodeUseCase_Factory create(
      Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider) {
    return new SendPhoneCodeUseCase_Factory(sendPhoneCodeRepositoryProvider);
  }

  public static SendPhoneCodeUseCase newInstance() {
    return new SendPhoneCodeUseCase();
  }
}
