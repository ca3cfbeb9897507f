/*
 * Injects a BindLinkageRepository into the matching field of an existing BindLinkageUseCase;
 * injectMembers takes a value from the provider on every call and delegates to the static
 * injectBindLinkageRepository.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.BindLinkageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindLinkageUseCase_MembersInjector implements MembersInjector<BindLinkageUseCase> {
  private final Provider<BindLinkageRepository> bindLinkageRepositoryProvider;

  public BindLinkageUseCase_MembersInjector(
      Provider<BindLinkageRepository> bindLinkageRepositoryProvider) {
    this.bindLinkageRepositoryProvider = bindLinkageRepositoryProvider;
  }

  public static MembersInjector<BindLinkageUseCase> create(
      Provider<BindLinkageRepository> bindLinkageRepositoryProvider) {
    return new BindLinkageUseCase_MembersInjector(bindLinkageRepositoryProvider);
  }

  @Override
  public void injectMembers(BindLinkageUseCase instance) {
    // The provider is consulted here, not when the injector is created, so each injection may
    // receive a different repository if the provider returns new ones.
    injectBindLinkageRepository(instance, bindLinkageRepositoryProvider.get());
  }

  public static void injectBindLinkageRepository(BindLinkageUseCase instance,
      BindLinkageRepository bindLinkageRepository) {
    instance.bindLinkageRepository = bindLinkageRepository;
  }
}
