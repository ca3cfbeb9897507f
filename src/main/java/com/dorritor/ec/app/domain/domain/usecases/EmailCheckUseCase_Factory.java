/*
 * Creates EmailCheckUseCase instances: get calls the no-argument constructor through newInstance,
 * then sets emailCheckMethodRepository to a value from the stored EmailCheckMethodRepository
 * provider through EmailCheckUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.EmailCheckMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCheckUseCase_Factory implements Factory<EmailCheckUseCase> {
  private final Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider;

  public EmailCheckUseCase_Factory(
      Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider) {
    this.emailCheckMethodRepositoryProvider = emailCheckMethodRepositoryProvider;
  }

  @Override
  public EmailCheckUseCase get() {
    EmailCheckUseCase instance = newInstance();
    // Does one provider lookup per use case it produces, and the provider decides whether these
    // share a repository.
    EmailCheckUseCase_MembersInjector.injectEmailCheckMethodRepository(instance, emailCheckMethodRepositoryProvider.get());
    return instance;
  }

  public static EmailCheckUseCase_Factory create(
      Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider) {
    return new EmailCheckUseCase_Factory(emailCheckMethodRepositoryProvider);
  }

  /**
   * Creates the instance only, so the repository stays unset.
   */
  public static EmailCheckUseCase newInstance() {
    return new EmailCheckUseCase();
  }
}
