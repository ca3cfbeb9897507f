/*
 * Fills the mailTypeRepository field of an existing MailTypeUseCase. It holds a Provider given to
 * create or the constructor. The static injectMailTypeRepository performs the assignment, and
 * MailTypeUseCase_Factory also calls it when it builds new instances.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.MailTypeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailTypeUseCase_MembersInjector implements MembersInjector<MailTypeUseCase> {
  private final Provider<MailTypeRepository> mailTypeRepositoryProvider;

  public MailTypeUseCase_MembersInjector(Provider<MailTypeRepository> mailTypeRepositoryProvider) {
    this.mailTypeRepositoryProvider = mailTypeRepositoryProvider;
  }

  public static MembersInjector<MailTypeUseCase> create(
      Provider<MailTypeRepository> mailTypeRepositoryProvider) {
    return new MailTypeUseCase_MembersInjector(mailTypeRepositoryProvider);
  }

  @Override
  public void injectMembers(MailTypeUseCase instance) {
    // The provider is queried on every call, so whether separate use cases share one repository
    // depends on how that provider is scoped.
    injectMailTypeRepository(instance, mailTypeRepositoryProvider.get());
  }

  public static void injectMailTypeRepository(MailTypeUseCase instance,
      MailTypeRepository mailTypeRepository) {
    // This is a direct field write from this package, so the field cannot be made private.
    instance.mailTypeRepository = mailTypeRepository;
  }
}
