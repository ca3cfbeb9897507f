/*
 * Builds ProductDetailViewModel instances for Dagger from five use-case providers held as final
 * fields: search, CMS config, products, Certona and collect. Each get call resolves all five
 * providers and passes their values to newInstance. newInstance calls the constructor with them in
 * that fixed order. The create method builds a factory from providers. The newInstance method
 * serves callers that already hold the five use cases.
 */
package com.dorritor.ja.catalogue.presentation.productdetail;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Supplies the first constructor argument; the other four provider fields follow in constructor
   * order.
   */
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  private final Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public ProductDetailViewModel_Factory(Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
    this.productsRequestUseCaseProvider = productsRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // All five providers are queried on every call, left to right as listed. If any provider
    // throws, no view model is built. Whether use cases are shared between view models depends on
    // each provider's binding.
    return newInstance(searchRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get(), productsRequestUseCaseProvider.get(), certonaUseCaseProvider.get(), collectRequestUseCaseProvider.get());
  }

  /**
   * Static route to a new factory; its parameter order matches the constructor's.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    return new ProductDetailViewModel_Factory(searchRequestUseCaseProvider, cmsConfigRequestUseCaseProvider, productsRequestUseCaseProvider, certonaUseCaseProvider, collectRequestUseCaseProvider);
  }

  /**
   * Arguments must arrive in this order: search, CMS config, products, Certona, collect. The
   * constructor receives them unchanged.
   */
  public static ProductDetailViewModel newInstance(SearchRequestUseCase searchRequestUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase,
      ProductsRequestSitUseCase productsRequestUseCase, CertonaUseCase certonaUseCase,
      CollectRequestUseCase collectRequestUseCase) {
    // The constructor receives the five use cases positionally, in the same order as the
    // parameters above.
    return new ProductDetailViewModel(searchRequestUseCase, cmsConfigRequestUseCase, productsRequestUseCase, certonaUseCase, collectRequestUseCase);
  }
}
