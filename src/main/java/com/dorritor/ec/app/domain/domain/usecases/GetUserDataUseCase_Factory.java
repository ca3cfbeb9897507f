/*
 * Produces GetUserDataUseCase objects: get() calls newInstance() for an empty object, fetches a
 * GetUserDataMethodRepository from the stored Provider, and passes both to the static setter in
 * GetUserDataUseCase_MembersInjector before returning the object.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.GetUserDataMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider;

  public GetUserDataUseCase_Factory(
      Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider) {
    this.getUserDataMethodRepositoryProvider = getUserDataMethodRepositoryProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // Creation and injection are two steps, so nothing inside the constructor can see the
    // repository yet.
    GetUserDataUseCase instance = newInstance();
    GetUserDataUseCase_MembersInjector.injectGetUserDataMethodRepository(instance, getUserDataMethodRepositoryProvider.get());
    // A fresh object is returned on every call.
    return instance;
  }

  public static GetUserDataUseCase_Factory create(
      Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider) {
    return new GetUserDataUseCase_Factory(getUserDataMethodRepositoryProvider);
  }

  public static GetUserDataUseCase newInstance() {
    return new GetUserDataUseCase();
  }
}
