/*
 * Assigns a CouponExchangeBinMethodRepository to the couponExchangeBinMethodRepository field of an
 * existing CouponExchangeUseCase. An injector instance holds the provider and pulls one value per
 * injectMembers call, while the static injectCouponExchangeBinMethodRepository writes a value
 * given directly and is shared with CouponExchangeUseCase_Factory.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExchangeUseCase_MembersInjector implements MembersInjector<CouponExchangeUseCase> {
  private final Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider;

  public CouponExchangeUseCase_MembersInjector(
      Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider) {
    this.couponExchangeBinMethodRepositoryProvider = couponExchangeBinMethodRepositoryProvider;
  }

  public static MembersInjector<CouponExchangeUseCase> create(
      Provider<CouponExchangeBinMethodRepository> couponExchangeBinMethodRepositoryProvider) {
    return new CouponExchangeUseCase_MembersInjector(couponExchangeBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(CouponExchangeUseCase instance) {
    // If the provider's get throws, the exception propagates and the field keeps its earlier
    // value.
    injectCouponExchangeBinMethodRepository(instance, couponExchangeBinMethodRepositoryProvider.get());
  }

  public static void injectCouponExchangeBinMethodRepository(
      CouponExchangeUseCase instance,
      CouponExchangeBinMethodRepository couponExchangeBinMethodRepository) {
    // The field must be visible from this package for this assignment to compile.
    instance.couponExchangeBinMethodRepository = couponExchangeBinMethodRepository;
  }
}
