/*
 * Supplies CouponExchangeUseCase objects to Dagger: each get builds a bare instance, obtains one
 * CouponExchangeBinMethodRepository from the provider, and sets it through the static setter of
 * CouponExchangeUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponExchangeUseCase_Factory implements Factory<CouponExchangeUseCase> {
  private final Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider;

  public CouponExchangeUseCase_Factory(
      Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider) {
    this.couponExchangeBinMethodRepositoryProvider = couponExchangeBinMethodRepositoryProvider;
  }

  @Override
  public CouponExchangeUseCase get() {
    // The repository is absent until the next line, so nothing in the use case's constructor may
    // rely on it.
    CouponExchangeUseCase instance = newInstance();
    CouponExchangeUseCase_MembersInjector.injectCouponExchangeBinMethodRepository(instance, couponExchangeBinMethodRepositoryProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the provider, and no repository is requested until get is
   * called.
   */
  public static CouponExchangeUseCase_Factory create(
      Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider) {
    return new CouponExchangeUseCase_Factory(couponExchangeBinMethodRepositoryProvider);
  }

  public static CouponExchangeUseCase newInstance() {
    return new CouponExchangeUseCase();
  }
}
