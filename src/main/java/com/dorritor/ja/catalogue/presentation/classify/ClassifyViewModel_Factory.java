/*
 * Creates ClassifyViewModel objects for Dagger from one dependency, a CmsConfigRequestUseCase. The
 * constructor or create stores the provider. Each get asks that provider for a use case and passes
 * it to newInstance, which calls the view model constructor. Callers that already hold a use case
 * can call newInstance directly.
 */
package com.dorritor.ja.catalogue.presentation.classify;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyViewModel_Factory implements Factory<ClassifyViewModel> {
  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public ClassifyViewModel_Factory(
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public ClassifyViewModel get() {
    return newInstance(cmsConfigRequestUseCaseProvider.get());
  }

  public static ClassifyViewModel_Factory create(
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new ClassifyViewModel_Factory(cmsConfigRequestUseCaseProvider);
  }

  public static ClassifyViewModel newInstance(CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new ClassifyViewModel(cmsConfigRequestUseCase);
  }
}
