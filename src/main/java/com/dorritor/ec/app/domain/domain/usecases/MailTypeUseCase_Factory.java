/*
 * Builds MailTypeUseCase objects in two steps through Dagger's Factory interface. get first calls
 * the no-argument constructor, then fills the repository field through
 * MailTypeUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.MailTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailTypeUseCase_Factory implements Factory<MailTypeUseCase> {
  private final Provider<MailTypeRepository> mailTypeRepositoryProvider;

  public MailTypeUseCase_Factory(Provider<MailTypeRepository> mailTypeRepositoryProvider) {
    this.mailTypeRepositoryProvider = mailTypeRepositoryProvider;
  }

  @Override
  public MailTypeUseCase get() {
    MailTypeUseCase instance = newInstance();
    // The repository is set only after the constructor has returned, so the MailTypeUseCase
    // constructor cannot rely on it being present.
    MailTypeUseCase_MembersInjector.injectMailTypeRepository(instance, mailTypeRepositoryProvider.get());
    return instance;
  }

  public static MailTypeUseCase_Factory create(
      Provider<MailTypeRepository> mailTypeRepositoryProvider) {
    return new MailTypeUseCase_Factory(mailTypeRepositoryProvider);
  }

  public static MailTypeUseCase newInstance() {
    return new MailTypeUseCase();
  }
}
