/*
 * Assigns a ProductsDetailsRepository to the productsDetailsRepository field of an existing
 * ProductsRequestUseCase. injectMembers takes the value from the Provider given to create or the
 * constructor. The static injectProductsDetailsRepository is also used by
 * ProductsRequestUseCase_Factory on newly built instances.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsRequestUseCase_MembersInjector implements MembersInjector<ProductsRequestUseCase> {
  private final Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider;

  public ProductsRequestUseCase_MembersInjector(
      Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider) {
    this.productsDetailsRepositoryProvider = productsDetailsRepositoryProvider;
  }

  public static MembersInjector<ProductsRequestUseCase> create(
      Provider<ProductsDetailsRepository> productsDetailsRepositoryProvider) {
    return new ProductsRequestUseCase_MembersInjector(productsDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductsRequestUseCase instance) {
    // The provider is asked on every call, so repeated injection may replace the field with
    // another repository.
    injectProductsDetailsRepository(instance, productsDetailsRepositoryProvider.get());
  }

  public static void injectProductsDetailsRepository(ProductsRequestUseCase instance,
      ProductsDetailsRepository productsDetailsRepository) {
    // This direct write from the same package requires the field to stay non-private.
    instance.productsDetailsRepository = productsDetailsRepository;
  }
}
