/*
 * Puts a ProductsDetailsSitRepository into the productsDetailsRepository field of an existing
 * ProductsRequestSitUseCase. injectMembers resolves it from the Provider supplied at construction.
 * The static injectProductsDetailsRepository writes the field, and
 * ProductsRequestSitUseCase_Factory also calls it after creating an instance.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsRequestSitUseCase_MembersInjector implements MembersInjector<ProductsRequestSitUseCase> {
  private final Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider;

  public ProductsRequestSitUseCase_MembersInjector(
      Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider) {
    this.productsDetailsRepositoryProvider = productsDetailsRepositoryProvider;
  }

  public static MembersInjector<ProductsRequestSitUseCase> create(
      Provider<ProductsDetailsSitRepository> productsDetailsRepositoryProvider) {
    return new ProductsRequestSitUseCase_MembersInjector(productsDetailsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductsRequestSitUseCase instance) {
    // Each call resolves the provider anew, so injecting twice overwrites the first value.
    injectProductsDetailsRepository(instance, productsDetailsRepositoryProvider.get());
  }

  public static void injectProductsDetailsRepository(ProductsRequestSitUseCase instance,
      ProductsDetailsSitRepository productsDetailsRepository) {
    // The field is typed by the Sit repository even though its name omits Sit. It is written
    // directly, so it must stay non-private.
    instance.productsDetailsRepository = productsDetailsRepository;
  }
}
