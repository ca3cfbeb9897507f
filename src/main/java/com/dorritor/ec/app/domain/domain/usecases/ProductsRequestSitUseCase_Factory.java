/*
 * Creates ProductsRequestSitUseCase instances through Dagger's Factory interface. get builds the
 * object with its no-argument constructor. It then resolves a ProductsDetailsSitRepository from
 * the stored Provider and passes it to ProductsRequestSitUseCase_MembersInjector, which writes the
 * field.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRequestSitUseCase_Factory implements Factory<ProductsRequestSitUseCase> {
  /**
   * The field name omits Sit, but it holds a provider of ProductsDetailsSitRepository, and that
   * repository is resolved on every get call.
   */
  private final Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider;

  public ProductsRequestSitUseCase_Factory(
      Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider) {
    this.productsDetailsRepositoryProvider = productsDetailsRepositoryProvider;
  }

  @Override
  public ProductsRequestSitUseCase get() {
    ProductsRequestSitUseCase instance = newInstance();
    // The repository arrives only after the constructor has run, so the constructor cannot depend
    // on it.
    ProductsRequestSitUseCase_MembersInjector.injectProductsDetailsRepository(instance, productsDetailsRepositoryProvider.get());
    return instance;
  }

  public static ProductsRequestSitUseCase_Factory create(
      Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider) {
    return new ProductsRequestSitUseCase_Factory(productsDetailsRepositoryProvider);
  }

  public static ProductsRequestSitUseCase newInstance() {
    return new ProductsRequestSitUseCase();
  }
}
