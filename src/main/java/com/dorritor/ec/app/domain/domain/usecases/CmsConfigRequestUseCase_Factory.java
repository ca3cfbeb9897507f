/*
 * Supplies CmsConfigRequestUseCase objects to Dagger: get makes a new instance with the
 * no-argument constructor and sets its repository field from the provider through
 * CmsConfigRequestUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CmsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsConfigRequestUseCase_Factory implements Factory<CmsConfigRequestUseCase> {
  private final Provider<CmsConfigRepository> cmsConfigRepositoryProvider;

  public CmsConfigRequestUseCase_Factory(
      Provider<CmsConfigRepository> cmsConfigRepositoryProvider) {
    this.cmsConfigRepositoryProvider = cmsConfigRepositoryProvider;
  }

  @Override
  public CmsConfigRequestUseCase get() {
    CmsConfigRequestUseCase instance = newInstance();
    // Injection follows construction, so the repository is not available inside the constructor;
    // the provider is called once per get.
    CmsConfigRequestUseCase_MembersInjector.injectCmsConfigRepository(instance, cmsConfigRepositoryProvider.get());
    return instance;
  }

  public static CmsConfigRequestUseCase_Factory create(
      Provider<CmsConfigRepository> cmsConfigRepositoryProvider) {
    return new CmsConfigRequestUseCase_Factory(cmsConfigRepositoryProvider);
  }

  public static CmsConfigRequestUseCase newInstance() {
    return new CmsConfigRequestUseCase();
  }
}
