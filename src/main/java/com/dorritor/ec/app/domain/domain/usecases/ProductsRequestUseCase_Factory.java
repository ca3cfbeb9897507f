/*
 * Produces ProductsRequestUseCase instances through Dagger's Factory interface. get runs the
 * no-argument constructor first. It then resolves a ProductsDetailsRepository from the held
 * Provider and sets it through ProductsRequestUseCase_MembersInjector, so the field is written
 * only in that one static method.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRequestUseCase_Factory implements Factory<ProductsRequestUseCase> {
  /**
   * Stored as a provider so the repository is resolved at each get call rather than once at
   * construction.
   */
  private final Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider;

  public ProductsRequestUseCase_Factory(
      Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider) {
    this.productsDetailsRepositoryProvider = productsDetailsRepositoryProvider;
  }

  @Override
  public ProductsRequestUseCase get() {
    ProductsRequestUseCase instance = newInstance();
    // Injection happens after construction, so the ProductsRequestUseCase constructor cannot use
    // the repository.
    ProductsRequestUseCase_MembersInjector.injectProductsDetailsRepository(instance, productsDetailsRepositoryProvider.get());
    return instance;
  }

  public static ProductsRequestUseCase_Factory create(
      Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider) {
    return new ProductsRequestUseCase_Factory(productsDetailsRepositoryProvider);
  }

  public static ProductsRequestUseCase newInstance() {
    return new ProductsRequestUseCase();
  }
}
