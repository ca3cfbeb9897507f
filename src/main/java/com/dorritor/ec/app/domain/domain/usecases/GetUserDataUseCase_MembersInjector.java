/*
 * Writes the user-data repository into an existing GetUserDataUseCase. injectMembers pulls one
 * value from the Provider stored by the constructor and forwards it to the static setter;
 * GetUserDataUseCase_Factory reaches the same setter without going through an injector object.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.GetUserDataMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserDataUseCase_MembersInjector implements MembersInjector<GetUserDataUseCase> {
  private final Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider;

  public GetUserDataUseCase_MembersInjector(
      Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider) {
    this.getUserDataMethodRepositoryProvider = getUserDataMethodRepositoryProvider;
  }

  public static MembersInjector<GetUserDataUseCase> create(
      Provider<GetUserDataMethodRepository> getUserDataMethodRepositoryProvider) {
    return new GetUserDataUseCase_MembersInjector(getUserDataMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(GetUserDataUseCase instance) {
    // Calling this again on the same object overwrites the field with a newly fetched value.
    injectGetUserDataMethodRepository(instance, getUserDataMethodRepositoryProvider.get());
  }

  public static void injectGetUserDataMethodRepository(GetUserDataUseCase instance,
      GetUserDataMethodRepository getUserDataMethodRepository) {
    instance.getUserDataMethodRepository = getUserDataMethodRepository;
  }
}
