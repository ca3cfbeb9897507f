/*
 * Injects a CouponCheckBinMethodRepository into the couponCheckBinMethodRepository field of a
 * CouponCheckUseCase built elsewhere; the instance form reads a Provider, while the static setter
 * takes a ready value and is what CouponCheckUseCase_Factory calls.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCheckUseCase_MembersInjector implements MembersInjector<CouponCheckUseCase> {
  private final Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider;

  public CouponCheckUseCase_MembersInjector(
      Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider) {
    this.couponCheckBinMethodRepositoryProvider = couponCheckBinMethodRepositoryProvider;
  }

  public static MembersInjector<CouponCheckUseCase> create(
      Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider) {
    return new CouponCheckUseCase_MembersInjector(couponCheckBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(CouponCheckUseCase instance) {
    // Fetches from the provider at injection time rather than when this injector is built, so the
    // provider is read only when an instance is actually injected.
    injectCouponCheckBinMethodRepository(instance, couponCheckBinMethodRepositoryProvider.get());
  }

  public static void injectCouponCheckBinMethodRepository(
      CouponCheckUseCase instance,
      CouponCheckBinMethodRepository couponCheckBinMethodRepository) {
    instance.couponCheckBinMethodRepository = couponCheckBinMethodRepository;
  }
}
