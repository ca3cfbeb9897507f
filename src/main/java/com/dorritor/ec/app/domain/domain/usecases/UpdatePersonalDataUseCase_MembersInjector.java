/*
 * Sets the updatePersonalDataMethodRepository field on an UpdatePersonalDataUseCase that has
 * already been built, as a Dagger MembersInjector. The provider stored at construction is asked
 * for a repository on every injectMembers call. The static setter lets other code assign a
 * repository it already holds without going through a provider.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.UpdatePersonalDataMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePersonalDataUseCase_MembersInjector implements MembersInjector<UpdatePersonalDataUseCase> {
  /**
   * Queried once per injectMembers call, so whether each injection gets a new or a shared
   * repository depends on the provider passed in.
   */
  private final Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider;

  public UpdatePersonalDataUseCase_MembersInjector(
      Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider) {
    this.updatePersonalDataMethodRepositoryProvider = updatePersonalDataMethodRepositoryProvider;
  }

  public static MembersInjector<UpdatePersonalDataUseCase> create(
      Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider) {
    return new UpdatePersonalDataUseCase_MembersInjector(updatePersonalDataMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdatePersonalDataUseCase instance) {
    injectUpdatePersonalDataMethodRepository(instance, updatePersonalDataMethodRepositoryProvider.get());
  }

  public static void injectUpdatePersonalDataMethodRepository(UpdatePersonalDataUseCase instance,
      UpdatePersonalDataMethodRepository updatePersonalDataMethodRepository) {
    // Writes the field directly, so the field must stay visible to this package; a null argument
    // is stored unchanged.
    instance.updatePersonalDataMethodRepository = updatePersonalDataMethodRepository;
  }
}
