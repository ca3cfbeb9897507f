/*
 * Assigns the login repository of a LoginUseCase after it is built: each injectMembers call
 * fetches one value from the stored Provider and passes it to the static setter, which
 * LoginUseCase_Factory calls directly.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginUseCase_MembersInjector implements MembersInjector<LoginUseCase> {
  private final Provider<LoginMethodRepository> loginMethodRepositoryProvider;

  public LoginUseCase_MembersInjector(
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    this.loginMethodRepositoryProvider = loginMethodRepositoryProvider;
  }

  public static MembersInjector<LoginUseCase> create(
      Provider<LoginMethodRepository> loginMethodRepositoryProvider) {
    return new LoginUseCase_MembersInjector(loginMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginUseCase instance) {
    injectLoginMethodRepository(instance, loginMethodRepositoryProvider.get());
  }

  public static void injectLoginMethodRepository(LoginUseCase instance,
      LoginMethodRepository loginMethodRepository) {
    // The field must be reachable from this package for this assignment; a null value is stored as
    // is.
    instance.loginMethodRepository = loginMethodRepository;
  }
}
