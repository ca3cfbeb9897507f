/*
 * Creates PersonalDataUseCase instances through Dagger's Factory interface. get runs the
 * no-argument constructor, then resolves a PersonalDataMethodRepository from the held Provider. It
 * passes that repository to PersonalDataUseCase_MembersInjector, so construction and field setup
 * are separate steps that always run in that order.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.PersonalDataMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataUseCase_Factory implements Factory<PersonalDataUseCase> {
  /**
   * A provider rather than a repository, so each get call resolves the repository again.
   */
  private final Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider;

  public PersonalDataUseCase_Factory(
      Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider) {
    this.personalDataMethodRepositoryProvider = personalDataMethodRepositoryProvider;
  }

  @Override
  public PersonalDataUseCase get() {
    PersonalDataUseCase instance = newInstance();
    // The repository is set only after construction, so the PersonalDataUseCase constructor cannot
    // use it.
    PersonalDataUseCase_MembersInjector.injectPersonalDataMethodRepository(instance, personalDataMethodRepositoryProvider.get());
    return instance;
  }

  public static PersonalDataUseCase_Factory create(
      Provider<PersonalDataMethodRepository> personalDataMethodRepositoryProvider) {
    return new PersonalDataUseCase_Factory(personalDataMethodRepositoryProvider);
  }

  public static PersonalDataUseCase newInstance() {
    return new PersonalDataUseCase();
  }
}
