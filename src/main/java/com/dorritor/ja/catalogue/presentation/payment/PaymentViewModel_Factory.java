/*
 * Builds PaymentViewModel instances for Dagger. The factory holds one provider for the products
 * use case. Each get call asks that provider for a value and passes it to newInstance, which calls
 * the view model constructor.
 */
package com.dorritor.ja.catalogue.presentation.payment;

import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider;

  public PaymentViewModel_Factory(Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider) {
    this.productsRequestUseCaseProvider = productsRequestUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The provider is queried on every call, so the binding of ProductsRequestSitUseCase decides
    // whether each view model gets a shared or a fresh use case.
    return newInstance(productsRequestUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<ProductsRequestSitUseCase> productsRequestUseCaseProvider) {
    return new PaymentViewModel_Factory(productsRequestUseCaseProvider);
  }

  /**
   * Takes an already-resolved use case, so a caller that holds an instance can build the view
   * model without a provider.
   */
  public static PaymentViewModel newInstance(ProductsRequestSitUseCase productsRequestUseCase) {
    return new PaymentViewModel(productsRequestUseCase);
  }
}
