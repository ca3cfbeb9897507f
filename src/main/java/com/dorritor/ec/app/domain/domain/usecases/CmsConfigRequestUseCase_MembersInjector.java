/*
 * Fills the cmsConfigRepository field of an already constructed CmsConfigRequestUseCase with a
 * repository taken from a Provider, acting as a Dagger MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CmsConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmsConfigRequestUseCase_MembersInjector implements MembersInjector<CmsConfigRequestUseCase> {
  private final Provider<CmsConfigRepository> cmsConfigRepositoryProvider;

  public CmsConfigRequestUseCase_MembersInjector(
      Provider<CmsConfigRepository> cmsConfigRepositoryProvider) {
    this.cmsConfigRepositoryProvider = cmsConfigRepositoryProvider;
  }

  public static MembersInjector<CmsConfigRequestUseCase> create(
      Provider<CmsConfigRepository> cmsConfigRepositoryProvider) {
    return new CmsConfigRequestUseCase_MembersInjector(cmsConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(CmsConfigRequestUseCase instance) {
    // Asks the provider for a repository on every call, so whether several use cases share one
    // instance depends on how the provider is scoped.
    injectCmsConfigRepository(instance, cmsConfigRepositoryProvider.get());
  }

  public static void injectCmsConfigRepository(
      CmsConfigRequestUseCase instance, CmsConfigRepository cmsConfigRepository) {
    // This is a direct field write, so the field cannot be private, and a null argument is stored
    // without a check.
    instance.cmsConfigRepository = cmsConfigRepository;
  }
}
