/*
 * Writes the repository of an existing SendEmailCodeUseCase. injectMembers requests a value from
 * the held Provider on every call and forwards it to the static setter. The matching factory calls
 * that setter right after construction, so both paths assign the field the same way.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SendEmailCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailCodeUseCase_MembersInjector implements MembersInjector<SendEmailCodeUseCase> {
  private final Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider;

  public SendEmailCodeUseCase_MembersInjector(
      Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider) {
    this.sendEmailCodeRepositoryProvider = sendEmailCodeRepositoryProvider;
  }

  public static MembersInjector<SendEmailCodeUseCase> create(
      Provider<SendEmailCodeRepository> sendEmailCodeRepositoryProvider) {
    return new SendEmailCodeUseCase_MembersInjector(sendEmailCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(SendEmailCodeUseCase instance) {
    // On a repeated call, the field takes whatever value the provider returns at that moment.
    injectSendEmailCodeRepository(instance, sendEmailCodeRepositoryProvider.get());
  }

  /**
   * The field is set from this class, so it must remain package-visible. The given value, null
   * included, is stored unchecked.
   */
  public static void injectSendEmailCodeRepository(SendEmailCodeUseCase instance,
      SendEmailCodeRepository sendEmailCodeRepository) {
    instance.sendEmailCodeRepository = sendEmailCodeRepository;
  }
}
