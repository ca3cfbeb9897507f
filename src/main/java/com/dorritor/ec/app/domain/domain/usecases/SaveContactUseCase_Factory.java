/*
 * Produces SaveContactUseCase objects for the injection graph. get() creates the object with its
 * no-argument constructor, then fills its repository through the members injector using a value
 * from the held Provider. A new use case comes back from each call, and the provider is consulted
 * once per call.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SaveContactMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveContactUseCase_Factory implements Factory<SaveContactUseCase> {
  private final Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider;

  public SaveContactUseCase_Factory(
      Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider) {
    this.saveContactMethodRepositoryProvider = saveContactMethodRepositoryProvider;
  }

  @Override
  public SaveContactUseCase get() {
    // Construction must come first, since the repository is assigned to a field of the finished
    // object.
    SaveContactUseCase instance = newInstance();
    SaveContactUseCase_MembersInjector
        .injectSaveContactMethodRepository(instance, saveContactMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the provider unchanged; the repository is resolved lazily, per get() call.
   */
  public static SaveContactUseCase_Factory create(
      Provider<SaveContactMethodRepository> saveContactMethodRepositoryProvider) {
    return new SaveContactUseCase_Factory(saveContactMethodRepositoryProvider);
  }

  public static SaveContactUseCase newInstance() {
    return new SaveContactUseCase();
  }
}
