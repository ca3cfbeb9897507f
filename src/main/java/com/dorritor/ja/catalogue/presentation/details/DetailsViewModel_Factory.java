/*
 * Supplies DetailsViewModel instances to Dagger from a single ProductsRequestSitUseCase provider.
 * get() resolves the provider on each call and passes the use case to newInstance, which calls the
 * view model constructor. create() wraps a given provider in a new factory.
 */
package com.dorritor.ja.catalogue.presentation.details;

import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsViewModel_Factory implements Factory<DetailsViewModel> {
  /**
   * The field is named productsRequestUseCaseProvider but holds a ProductsRequestSitUseCase
   * provider.
   */
  private final Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider;

  public DetailsViewModel_Factory(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider) {
    this.productsRequestUseCaseProvider = productsRequestUseCaseProvider;
  }

  @Override
  public DetailsViewModel get() {
    // The provider is resolved here, not in the constructor, so each get() can see a different
    // instance if the provider is unscoped.
    return newInstance(productsRequestUseCaseProvider.get());
  }

  public static DetailsViewModel_Factory create(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider) {
    return new DetailsViewModel_Factory(productsRequestUseCaseProvider);
  }

  public static DetailsViewModel newInstance(ProductsRequestSitUseCase productsRequestUseCase) {
    return new DetailsViewModel(productsRequestUseCase);
  }
}
