/*
 * Creates CommodityListViewModel objects for Dagger from three providers:
 * ProductsRequestSitUseCase, SearchRequestUseCase and CmsConfigRequestUseCase. The providers are
 * fixed at construction. Each get asks all three for a use case and passes them to newInstance,
 * which calls the view model constructor. The static newInstance also serves callers that already
 * hold the three use cases.
 */
package com.dorritor.ja.catalogue.presentation.commodityList;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityListViewModel_Factory implements Factory<CommodityListViewModel> {
  /**
   * Named productsRequestUseCaseProvider but typed as a provider of ProductsRequestSitUseCase. The
   * same name is used for the matching parameters below.
   */
  private final Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider;

  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public CommodityListViewModel_Factory(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.productsRequestUseCaseProvider = productsRequestUseCaseProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public CommodityListViewModel get() {
    // The order is products, search, then config, the same as the view model constructor's
    // parameters.
    return newInstance(productsRequestUseCaseProvider.get(), searchRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  public static CommodityListViewModel_Factory create(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new CommodityListViewModel_Factory(productsRequestUseCaseProvider, searchRequestUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  public static CommodityListViewModel newInstance(
      ProductsRequestSitUseCase productsRequestUseCase, SearchRequestUseCase searchRequestUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new CommodityListViewModel(productsRequestUseCase, searchRequestUseCase, cmsConfigRequestUseCase);
  }
}
