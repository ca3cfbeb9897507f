/*
 * Creates VerificationCodeUseCase instances for Dagger by calling the no-argument constructor,
 * then assigning the verificationCodeRepository field through
 * VerificationCodeUseCase_MembersInjector. Every get() call makes a new use case and does a fresh
 * provider lookup.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.VerificationCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeUseCase_Factory implements Factory<VerificationCodeUseCase> {
  private final Provider<VerificationCodeRepository> verificationCodeRepositoryProvider;

  public VerificationCodeUseCase_Factory(
      Provider<VerificationCodeRepository> verificationCodeRepositoryProvider) {
    this.verificationCodeRepositoryProvider = verificationCodeRepositoryProvider;
  }

  @Override
  public VerificationCodeUseCase get() {
    VerificationCodeUseCase instance = newInstance();
    // The provider is called here and not when the factory is built, so a failing provider throws
    // only when a use case is requested.
    VerificationCodeUseCase_MembersInjector.injectVerificationCodeRepository(instance, verificationCodeRepositoryProvider.get());
    return instance;
  }

  /**
   * Wraps the provider without calling it, so the factory can exist before any repository can be
   * resolved.
   */
  public static VerificationCodeUseCase_Factory create(
      Provider<VerificationCodeRepository> verificationCodeRepositoryProvider) {
    return new VerificationCodeUseCase_Factory(verificationCodeRepositoryProvider);
  }

  public static VerificationCodeUseCase newInstance() {
    return new VerificationCodeUseCase();
  }
}
