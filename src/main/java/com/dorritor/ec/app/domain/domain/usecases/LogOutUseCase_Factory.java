/*
 * Builds LogOutUseCase objects: get() creates one with the no-argument constructor, then sets its
 * LogOutRepository field through LogOutUseCase_MembersInjector using a value from the stored
 * Provider.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.LogOutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
  private final Provider<LogOutRepository> logOutRepositoryProvider;

  public LogOutUseCase_Factory(Provider<LogOutRepository> logOutRepositoryProvider) {
    this.logOutRepositoryProvider = logOutRepositoryProvider;
  }

  @Override
  public LogOutUseCase get() {
    LogOutUseCase instance = newInstance();
    // The field is filled only after construction, so the constructor cannot rely on it.
    LogOutUseCase_MembersInjector.injectLogOutRepository(instance, logOutRepositoryProvider.get());
    return instance;
  }

  public static LogOutUseCase_Factory create(
      Provider<LogOutRepository> logOutRepositoryProvider) {
    return new LogOutUseCase_Factory(logOutRepositoryProvider);
  }

  public static LogOutUseCase newInstance() {
    return new LogOutUseCase();
  }
}
