/*
 * Produces MailRequestUseCase objects: get() creates a bare one through newInstance(), fetches a
 * MailRepository from the stored Provider, and sets it with
 * MailRequestUseCase_MembersInjector.injectMailRepository before returning it.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.MailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailRequestUseCase_Factory implements Factory<MailRequestUseCase> {
  private final Provider<MailRepository> mailRepositoryProvider;

  public MailRequestUseCase_Factory(Provider<MailRepository> mailRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  @Override
  public MailRequestUseCase get() {
    // The no-argument constructor runs first, so the mail repository is not yet set while it runs;
    // a new object is made on each call.
    MailRequestUseCase instance = newInstance();
    MailRequestUseCase_MembersInjector.injectMailRepository(instance, mailRepositoryProvider.get());
    return instance;
  }

  public static MailRequestUseCase_Factory create(
      Provider<MailRepository> mailRepositoryProvider) {
    return new MailRequestUseCase_Factory(mailRepositoryProvider);
  }

  public static MailRequestUseCase newInstance() {
    return new MailRequestUseCase();
  }
}
