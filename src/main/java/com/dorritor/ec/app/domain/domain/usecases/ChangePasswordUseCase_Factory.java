/*
 * Supplies ChangePasswordUseCase objects to Dagger. get constructs one with no arguments and then
 * stores a repository from the provider into its field through
 * ChangePasswordUseCase_MembersInjector. The repository type comes from the data layer package
 * rather than the domain repositories package that the other use cases import.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider;

  public ChangePasswordUseCase_Factory(
      Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider) {
    this.changePasswordHttpBinMethodRepositoryProvider = changePasswordHttpBinMethodRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    ChangePasswordUseCase instance = newInstance();
    ChangePasswordUseCase_MembersInjector.injectChangePasswordHttpBinMethodRepository(instance, changePasswordHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(changePasswordHttpBinMethodRepositoryProvider);
  }

  /**
   * Gives a use case whose repository field stays unset until injection runs.
   */
  public static ChangePasswordUseCase newInstance() {
    return new ChangePasswordUseCase();
  }
}
