/*
 * Produces CouponRequestUseCase instances by constructing one, then setting its
 * httpBinMethodRepository to a CouponHttpBinMethodRepository from the stored provider through
 * CouponRequestUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRequestUseCase_Factory implements Factory<CouponRequestUseCase> {
  private final Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public CouponRequestUseCase_Factory(
      Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public CouponRequestUseCase get() {
    CouponRequestUseCase instance = newInstance();
    // The members injector uses the same static setter, so both paths store the repository in the
    // same field.
    CouponRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static CouponRequestUseCase_Factory create(
      Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new CouponRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  /**
   * Returns an instance whose httpBinMethodRepository has not been set.
   */
  public static CouponRequestUseCase newInstance() {
    return new CouponRequestUseCase();
  }
}
