/*
 * Fills the repository of an already created SendPhoneCodeUseCase. injectMembers pulls a value
 * from the held Provider each time and passes it to the static setter. The factory for this use
 * case calls the same setter itself, so both routes share one assignment.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SendPhoneCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPhoneCodeUseCase_MembersInjector implements MembersInjector<SendPhoneCodeUseCase> {
  private final Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider;

  public SendPhoneCodeUseCase_MembersInjector(
      Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider) {
    this.sendPhoneCodeRepositoryProvider = sendPhoneCodeRepositoryProvider;
  }

  public static MembersInjector<SendPhoneCodeUseCase> create(
      Provider<SendPhoneCodeRepository> sendPhoneCodeRepositoryProvider) {
    return new SendPhoneCodeUseCase_MembersInjector(sendPhoneCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(SendPhoneCodeUseCase instance) {
    // Calling this again overwrites the field with the provider's newer result.
    injectSendPhoneCodeRepository(instance, sendPhoneCodeRepositoryProvider.get());
  }

  /**
   * Because the field is assigned from outside its class, it cannot be private. The argument is
   * stored as given, null included.
   */
  public static void injectSendPhoneCodeRepository(SendPhoneCodeUseCase instance,
      SendPhoneCodeRepository sendPhoneCodeRepository) {
    instance.sendPhoneCodeRepository = sendPhoneCodeRepository;
  }
}
