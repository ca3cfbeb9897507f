/*
 * Produces GetOrderUseCase instances for Dagger by constructing one, then setting its repository
 * field with a GetOrderMethodRepository from the stored provider through the static
 * injectGetOrderMethodRepository setter of GetOrderUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.GetOrderMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderUseCase_Factory implements Factory<GetOrderUseCase> {
  private final Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider;

  public GetOrderUseCase_Factory(
      Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider) {
    this.getOrderMethodRepositoryProvider = getOrderMethodRepositoryProvider;
  }

  @Override
  public GetOrderUseCase get() {
    // The constructor runs before the repository is set, so it cannot use it.
    GetOrderUseCase instance = newInstance();
    GetOrderUseCase_MembersInjector.injectGetOrderMethodRepository(instance, getOrderMethodRepositoryProvider.get());
    return instance;
  }

  public static GetOrderUseCase_Factory create(
      Provider<GetOrderMethodRepository> getOrderMethodRepositoryProvider) {
    return new GetOrderUseCase_Factory(getOrderMethodRepositoryProvider);
  }

  /**
   * Returns an instance with no repository set.
   */
  public static GetOrderUseCase newInstance() {
    return new GetOrderUseCase();
  }
}
