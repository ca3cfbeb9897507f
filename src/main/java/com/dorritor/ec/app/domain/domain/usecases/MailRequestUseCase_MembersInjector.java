/*
 * Sets the mailRepository field on a MailRequestUseCase that already exists, through Dagger's
 * MembersInjector interface. create wraps a Provider once. Each injectMembers call then takes a
 * repository from that provider and passes it to the static injectMailRepository.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.MailRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailRequestUseCase_MembersInjector implements MembersInjector<MailRequestUseCase> {
  private final Provider<MailRepository> mailRepositoryProvider;

  public MailRequestUseCase_MembersInjector(Provider<MailRepository> mailRepositoryProvider) {
    this.mailRepositoryProvider = mailRepositoryProvider;
  }

  public static MembersInjector<MailRequestUseCase> create(
      Provider<MailRepository> mailRepositoryProvider) {
    return new MailRequestUseCase_MembersInjector(mailRepositoryProvider);
  }

  @Override
  public void injectMembers(MailRequestUseCase instance) {
    injectMailRepository(instance, mailRepositoryProvider.get());
  }

  public static void injectMailRepository(MailRequestUseCase instance,
      MailRepository mailRepository) {
    // The field is written directly from this package, so it must stay non-private for this
    // assignment to compile.
    instance.mailRepository = mailRepository;
  }
}
