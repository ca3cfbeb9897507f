/*
 * Builds CmsViewModel objects for Dagger, with get pulling a CmsConfigRequestUseCase from the
 * stored provider on each call and handing it to newInstance.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsViewModel_Factory implements Factory<CmsViewModel> {
  /**
   * Resolved only inside get, never in the constructor, so the use case is fetched as late as
   * possible.
   */
  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public CmsViewModel_Factory(Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public CmsViewModel get() {
    return newInstance(cmsConfigRequestUseCaseProvider.get());
  }

  public static CmsViewModel_Factory create(
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new CmsViewModel_Factory(cmsConfigRequestUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case build the view model without a provider.
   */
  public static CmsViewModel newInstance(CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new CmsViewModel(cmsConfigRequestUseCase);
  }
}
