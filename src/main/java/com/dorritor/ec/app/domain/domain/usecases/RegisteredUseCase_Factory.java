/*
 * Supplies RegisteredUseCase objects on request. get() builds a bare instance through newInstance
 * and then passes it, with a repository taken from the held Provider, to the members injector's
 * static setter. Each get() call returns a new use case and asks the provider once.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredUseCase_Factory implements Factory<RegisteredUseCase> {
  private final Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider;

  public RegisteredUseCase_Factory(
      Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider) {
    this.registeredMethodRepositoryProvider = registeredMethodRepositoryProvider;
  }

  @Override
  public RegisteredUseCase get() {
    // The use case is built first and filled afterwards, because the repository goes into a field
    // rather than through a constructor.
    RegisteredUseCase instance = newInstance();
    RegisteredUseCase_MembersInjector
        .injectRegisteredMethodRepository(instance, registeredMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Only wraps the provider: no repository is looked up until get() runs.
   */
  public static RegisteredUseCase_Factory create(
      Provider<RegisteredMethodRepository> registeredMethodRepositoryProvider) {
    return new RegisteredUseCase_Factory(registeredMethodRepositoryProvider);
  }

  public static RegisteredUseCase newInstance() {
    return new RegisteredUseCase();
  }
}
