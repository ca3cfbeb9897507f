/*
 * Sets emailCheckMethodRepository on an EmailCheckUseCase that already exists, either from a held
 * Provider in injectMembers or from a value passed to the static setter, which
 * EmailCheckUseCase_Factory also calls after construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.EmailCheckMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailCheckUseCase_MembersInjector implements MembersInjector<EmailCheckUseCase> {
  private final Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider;

  public EmailCheckUseCase_MembersInjector(
      Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider) {
    this.emailCheckMethodRepositoryProvider = emailCheckMethodRepositoryProvider;
  }

  public static MembersInjector<EmailCheckUseCase> create(
      Provider<EmailCheckMethodRepository> emailCheckMethodRepositoryProvider) {
    return new EmailCheckUseCase_MembersInjector(emailCheckMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(EmailCheckUseCase instance) {
    // Reads the provider at injection time, so an injector can be built before any repository has
    // been requested.
    injectEmailCheckMethodRepository(instance, emailCheckMethodRepositoryProvider.get());
  }

  public static void injectEmailCheckMethodRepository(
      EmailCheckUseCase instance,
      EmailCheckMethodRepository emailCheckMethodRepository) {
    // This is a direct assignment, so the field cannot be private.
    instance.emailCheckMethodRepository = emailCheckMethodRepository;
  }
}
