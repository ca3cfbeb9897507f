/*
 * Creates LoginUseCase objects: get() calls newInstance() for an empty object and then sets its
 * LoginMethodRepository through LoginUseCase_MembersInjector, taking the value from the Provider
 * held since construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginMethodRepository> loginMethodRepositoryProvider;

  public LoginUseCase_Factory(Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    this.loginMethodRepositoryProvider = loginMethodRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // The constructor has finished before the repository is assigned, so it must not use it; every
    // call returns a new object.
    LoginUseCase instance = newInstance();
    LoginUseCase_MembersInjector.injectLoginMethodRepository(instance, loginMethodRepositoryProvider.get());
    return instance;
  }

  public static LoginUseCase_Factory create(
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    return new LoginUseCase_Factory(loginMethodRepositoryProvider);
  }

  public static LoginUseCase newInstance() {
    return new LoginUseCase();
  }
}
