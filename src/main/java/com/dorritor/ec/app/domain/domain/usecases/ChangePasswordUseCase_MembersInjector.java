/*
 * Fills the repository field of an existing ChangePasswordUseCase: injectMembers obtains a
 * repository from the provider each time and hands it to the static
 * injectChangePasswordHttpBinMethodRepository.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordUseCase_MembersInjector implements MembersInjector<ChangePasswordUseCase> {
  private final Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider;

  public ChangePasswordUseCase_MembersInjector(
      Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider) {
    this.changePasswordHttpBinMethodRepositoryProvider = changePasswordHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordUseCase> create(
      Provider<ChangePasswordHttpBinMethodRepository> changePasswordHttpBinMethodRepositoryProvider) {
    return new ChangePasswordUseCase_MembersInjector(changePasswordHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordUseCase instance) {
    // The provider is called at injection time, so this injector can be created before the
    // repository is available.
    injectChangePasswordHttpBinMethodRepository(instance, changePasswordHttpBinMethodRepositoryProvider.get());
  }

  public static void injectChangePasswordHttpBinMethodRepository(ChangePasswordUseCase instance,
      ChangePasswordHttpBinMethodRepository changePasswordHttpBinMethodRepository) {
    // Direct field write, which needs the field to be non-private and visible from this package;
    // it replaces any value already set.
    instance.changePasswordHttpBinMethodRepository = changePasswordHttpBinMethodRepository;
  }
}
