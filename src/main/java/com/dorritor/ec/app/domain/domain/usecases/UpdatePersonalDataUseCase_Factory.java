/*
 * Produces UpdatePersonalDataUseCase objects. get() creates a bare instance with the no-argument
 * constructor, then asks the held Provider for a repository and has the members injector's static
 * setter place it into the object. Each call returns a new use case and triggers one provider
 * lookup, so the repository's lifetime is whatever the provider's binding gives.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.UpdatePersonalDataMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersonalDataUseCase_Factory implements Factory<UpdatePersonalDataUseCase> {
  private final Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider;

  public UpdatePersonalDataUseCase_Factory(
      Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider) {
    this.updatePersonalDataMethodRepositoryProvider = updatePersonalDataMethodRepositoryProvider;
  }

  @Override
  public UpdatePersonalDataUseCase get() {
    // The object must exist first, because its repository is injected into a field rather than
    // through the constructor.
    UpdatePersonalDataUseCase instance = newInstance();
    UpdatePersonalDataUseCase_MembersInjector
        .injectUpdatePersonalDataMethodRepository(instance, updatePersonalDataMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Keeps the provider unchanged; resolution is deferred to each get() call.
   */
  public static UpdatePersonalDataUseCase_Factory create(
      Provider<UpdatePersonalDataMethodRepository> updatePersonalDataMethodRepositoryProvider) {
    return new UpdatePersonalDataUseCase_Factory(updatePersonalDataMethodRepositoryProvider);
  }

  /**
   * Builds the use case with no dependencies set, so the field stays unset until the injector
   * assigns it.
   */
  public static UpdatePersonalDataUseCase newInstance() {
    return new UpdatePersonalDataUseCase();
  }
}
