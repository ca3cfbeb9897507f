/*
 * Sets the repository dependency on a GetOrderUseCase that already exists. The Provider given at
 * construction is stored; each injectMembers call takes one value from it and hands it to the
 * static setter, which writes the field directly.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.GetOrderMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderUseCase_MembersInjector implements MembersInjector<GetOrderUseCase> {
  private final Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider;

  public GetOrderUseCase_MembersInjector(
      Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider) {
    this.getOrderMethodRepositoryProvider = getOrderMethodRepositoryProvider;
  }

  public static MembersInjector<GetOrderUseCase> create(
      Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider) {
    return new GetOrderUseCase_MembersInjector(getOrderMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(GetOrderUseCase instance) {
    // The Provider is asked again on every call, so injecting the same instance twice replaces the
    // field with the second result.
    injectGetOrderMethodRepository(instance, getOrderMethodRepositoryProvider.get());
  }

  public static void injectGetOrderMethodRepository(GetOrderUseCase instance,
      GetOrderMethodRepository getOrderMethodRepository) {
    instance.getOrderMethodRepository = getOrderMethodRepository;
  }
}
