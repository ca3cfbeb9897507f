/*
 * Creates CouponCheckUseCase instances: get calls newInstance, then passes the result and one
 * CouponCheckBinMethodRepository from the stored provider to CouponCheckUseCase_MembersInjector
 * for field injection before returning it.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCheckUseCase_Factory implements Factory<CouponCheckUseCase> {
  /**
   * Kept from construction and consulted on every get, so each use case it produces gets a
   * separate lookup.
   */
  private final Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider;

  public CouponCheckUseCase_Factory(
      Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider) {
    this.couponCheckBinMethodRepositoryProvider = couponCheckBinMethodRepositoryProvider;
  }

  @Override
  public CouponCheckUseCase get() {
    CouponCheckUseCase instance = newInstance();
    CouponCheckUseCase_MembersInjector.injectCouponCheckBinMethodRepository(instance, couponCheckBinMethodRepositoryProvider.get());
    return instance;
  }

  public static CouponCheckUseCase_Factory create(
      Provider<CouponCheckBinMethodRepository> couponCheckBinMethodRepositoryProvider) {
    return new CouponCheckUseCase_Factory(couponCheckBinMethodRepositoryProvider);
  }

  /**
   * Exposed separately so an instance can be created without touching any provider.
   */
  public static CouponCheckUseCase newInstance() {
    return new CouponCheckUseCase();
  }
}
