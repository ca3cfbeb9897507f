/*
 * Sets the logout repository on an existing LogOutUseCase: injectMembers pulls one value from the
 * Provider stored by the constructor and hands it to the static setter, which
 * LogOutUseCase_Factory also calls.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.LogOutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogOutUseCase_MembersInjector implements MembersInjector<LogOutUseCase> {
  private final Provider<LogOutRepository> logOutRepositoryProvider;

  public LogOutUseCase_MembersInjector(Provider<LogOutRepository> logOutRepositoryProvider) {
    this.logOutRepositoryProvider = logOutRepositoryProvider;
  }

  public static MembersInjector<LogOutUseCase> create(
      Provider<LogOutRepository> logOutRepositoryProvider) {
    return new LogOutUseCase_MembersInjector(logOutRepositoryProvider);
  }

  @Override
  public void injectMembers(LogOutUseCase instance) {
    injectLogOutRepository(instance, logOutRepositoryProvider.get());
  }

  public static void injectLogOutRepository(LogOutUseCase instance,
      LogOutRepository logOutRepository) {
    // Writes the field directly, replacing any earlier value without checks.
    instance.logOutRepository = logOutRepository;
  }
}
