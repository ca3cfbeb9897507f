/*
 * Assigns the repository dependency of an already built SaveContactUseCase. injectMembers pulls a
 * value from the held Provider each time it runs and hands it to the static setter. The
 * SaveContactUseCase factory calls that setter itself after construction, so the two routes share
 * one assignment.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SaveContactMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveContactUseCase_MembersInjector implements MembersInjector<SaveContactUseCase> {
  private final Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider;

  public SaveContactUseCase_MembersInjector(
      Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider) {
    this.saveContactMethodRepositoryProvider = saveContactMethodRepositoryProvider;
  }

  public static MembersInjector<SaveContactUseCase> create(
      Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider) {
    return new SaveContactUseCase_MembersInjector(saveContactMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(SaveContactUseCase instance) {
    // Repeated calls on the same object replace the earlier repository with the provider's newest
    // result.
    injectSaveContactMethodRepository(instance, saveContactMethodRepositoryProvider.get());
  }

  /**
   * Because the field is written from outside its class, it cannot be private. Whatever is passed,
   * null included, is stored without checks.
   */
  public static void injectSaveContactMethodRepository(SaveContactUseCase instance,
      SaveContactMethodRepository saveContactMethodRepository) {
    instance.saveContactMethodRepository = saveContactMethodRepository;
  }
}
