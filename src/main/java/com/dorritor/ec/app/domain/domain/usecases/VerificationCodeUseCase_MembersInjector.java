/*
 * Sets the verificationCodeRepository field on a VerificationCodeUseCase that already exists,
 * implementing Dagger's MembersInjector. injectMembers fetches the repository from the stored
 * provider and hands it to the static setter. VerificationCodeUseCase_Factory also calls that
 * setter directly after construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.VerificationCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeUseCase_MembersInjector implements MembersInjector<VerificationCodeUseCase> {
  private final Provider<VerificationCodeRepository> verificationCodeRepositoryProvider;

  public VerificationCodeUseCase_MembersInjector(
      Provider<VerificationCodeRepository> verificationCodeRepositoryProvider) {
    this.verificationCodeRepositoryProvider = verificationCodeRepositoryProvider;
  }

  public static MembersInjector<VerificationCodeUseCase> create(
      Provider<VerificationCodeRepository> verificationCodeRepositoryProvider) {
    return new VerificationCodeUseCase_MembersInjector(verificationCodeRepositoryProvider);
  }

  @Override
  public void injectMembers(VerificationCodeUseCase instance) {
    // Makes one provider lookup per call, so injecting the same instance twice may assign a
    // different repository the second time, depending on the provider.
    injectVerificationCodeRepository(instance, verificationCodeRepositoryProvider.get());
  }

  public static void injectVerificationCodeRepository(VerificationCodeUseCase instance,
      VerificationCodeRepository verificationCodeRepository) {
    // Needs the field to be reachable from this package; making it private would break this
    // assignment and the factory that relies on it.
    instance.verificationCodeRepository = verificationCodeRepository;
  }
}
