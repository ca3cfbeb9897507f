/*
 * Writes the repository field of a RegisteredUseCase that already exists. injectMembers takes a
 * fresh value from the held Provider on every call and routes it through the static setter. The
 * factory in this package calls that same setter directly, so both paths fill the field the same
 * way.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisteredUseCase_MembersInjector implements MembersInjector<RegisteredUseCase> {
  private final Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider;

  public RegisteredUseCase_MembersInjector(
      Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider) {
    this.registeredMethodRepositoryProvider = registeredMethodRepositoryProvider;
  }

  public static MembersInjector<RegisteredUseCase> create(
      Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider) {
    return new RegisteredUseCase_MembersInjector(registeredMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisteredUseCase instance) {
    // Calling this twice on one object overwrites the field with whatever the provider returns the
    // second time.
    injectRegisteredMethodRepository(instance, registeredMethodRepositoryProvider.get());
  }

  /**
   * The field is assigned from another class, so it must stay visible within this package. The
   * value is stored exactly as given, null included.
   */
  public static void injectRegisteredMethodRepository(RegisteredUseCase instance,
      RegisteredMethodRepository registeredMethodRepository) {
    instance.registeredMethodRepository = registeredMethodRepository;
  }
}
