/*
 * Creates MainBottomTabViewModel instances for Dagger from four use-case providers. get fetches
 * one value from each provider and passes them to newInstance, which invokes the
 * MainBottomTabViewModel constructor. create is a static alternative to the constructor. The final
 * provider fields are the factory's only state.
 */
package com.dorritor.ja.catalogue.presentation.manFragment;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainBottomTabViewModel_Factory implements Factory<MainBottomTabViewModel> {
  /**
   * Supplies the ProductsRequestSitUseCase that becomes the view model's first constructor
   * argument.
   */
  private final Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  private final Provider<HomeRequestUseCase> homeRequestUseCaseProvider;

  /**
   * No null checks are made here; a null provider surfaces as a NullPointerException on the first
   * get call.
   */
  public MainBottomTabViewModel_Factory(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<HomeRequestUseCase> homeRequestUseCaseProvider) {
    this.productsRequestUseCaseProvider = productsRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
    this.homeRequestUseCaseProvider = homeRequestUseCaseProvider;
  }

  @Override
  public MainBottomTabViewModel get() {
    // Each call pulls all four providers in declaration order, so whether use cases are shared
    // between view models depends on each provider's binding.
    return newInstance(productsRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get(), certonaUseCaseProvider.get(), homeRequestUseCaseProvider.get());
  }

  public static MainBottomTabViewModel_Factory create(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<HomeRequestUseCase> homeRequestUseCaseProvider) {
    return new MainBottomTabViewModel_Factory(productsRequestUseCaseProvider, cmsConfigRequestUseCaseProvider, certonaUseCaseProvider, homeRequestUseCaseProvider);
  }

  public static MainBottomTabViewModel newInstance(
      ProductsRequestSitUseCase productsRequestUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase, CertonaUseCase certonaUseCase,
      HomeRequestUseCase homeRequestUseCase) {
    // Arguments are forwarded by position; any change to the constructor's parameters must be
    // mirrored here and in get.
    return new MainBottomTabViewModel(productsRequestUseCase, cmsConfigRequestUseCase, certonaUseCase, homeRequestUseCase);
  }
}
