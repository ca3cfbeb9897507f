/*
 * Sets the personalDataMethodRepository field on a PersonalDataUseCase that already exists.
 * injectMembers resolves the value from the Provider supplied to create or the constructor. The
 * static injectPersonalDataMethodRepository writes the field, and PersonalDataUseCase_Factory also
 * uses it when building fresh instances.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.PersonalDataMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataUseCase_MembersInjector implements MembersInjector<PersonalDataUseCase> {
  private final Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider;

  public PersonalDataUseCase_MembersInjector(
      Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider) {
    this.personalDataMethodRepositoryProvider = personalDataMethodRepositoryProvider;
  }

  public static MembersInjector<PersonalDataUseCase> create(
      Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider) {
    return new PersonalDataUseCase_MembersInjector(personalDataMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalDataUseCase instance) {
    // Each call goes back to the provider, so injecting the same object twice overwrites the field
    // with whatever the provider returns that time.
    injectPersonalDataMethodRepository(instance, personalDataMethodRepositoryProvider.get());
  }

  public static void injectPersonalDataMethodRepository(PersonalDataUseCase instance,
      PersonalDataMethodRepository personalDataMethodRepository) {
    // This direct field write from the same package fails to compile if the field is made private.
    instance.personalDataMethodRepository = personalDataMethodRepository;
  }
}
