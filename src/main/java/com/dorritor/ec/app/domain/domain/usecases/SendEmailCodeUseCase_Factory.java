/*
 * Supplies SendEmailCodeUseCase objects. get() makes a bare instance through newInstance, then
 * fills its repository by passing it and a value from the held Provider to the members injector's
 * static setter. One new use case and one provider lookup result from each call.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SendEmailCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailCodeUseCase_Factory implements Factory<SendEmailCodeUseCase> {
  private final Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider;

  public SendEmailCodeUseCase_Factory(
      Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider) {
    this.sendEmailCodeRepositoryProvider = sendEmailCodeRepositoryProvider;
  }

  @Override
  public SendEmailCodeUseCase get() {
    // The object must exist before injection, because the repository is written into one of its
    // fields.
    SendEmailCodeUseCase instance = newInstance();
    SendEmailCodeUseCase_MembersInjector
        .injectSendEmailCodeRepository(instance, sendEmailCodeRepositoryProvider.get());
    return instance;
  }

  /**
   * Keeps the provider as given; nothing is resolved until get().
   */
  public static SendEmailCodeUseCase_Factory create(
      Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider) {
    return new SendEmailCodeUseCase_Factory(sendEmailCodeRepositoryProvider);
  }

  public static SendEmailCodeUseCase newInstance() {
    return new SendEmailCodeUseCase();
  }
}
