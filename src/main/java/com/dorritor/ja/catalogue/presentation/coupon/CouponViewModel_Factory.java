/*
 * Builds CouponViewModel instances for Dagger from three use-case providers. The providers are
 * stored once at construction. Each get() call pulls a value from every provider and passes them
 * to newInstance, which calls the view model constructor. create() is a static shortcut for the
 * constructor, and newInstance can be called directly when the use cases are already in hand.
 */
package com.dorritor.ja.catalogue.presentation.coupon;

import com.dorritor.ec.app.domain.domain.usecases.CouponCheckUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CouponExchangeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CouponRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  /**
   * The providers are kept unresolved, so nothing is built until get() runs.
   */
  private final Provider<CouponRequestUseCase> couponRequestUseCaseProvider;

  private final Provider<CouponExchangeUseCase> couponExchangeUseCaseProvider;

  private final Provider<CouponCheckUseCase> couponCheckUseCaseProvider;

  public CouponViewModel_Factory(Provider<CouponRequestUseCase> couponRequestUseCaseProvider,
      Provider<CouponExchangeUseCase> couponExchangeUseCaseProvider,
      Provider<CouponCheckUseCase> couponCheckUseCaseProvider) {
    this.couponRequestUseCaseProvider = couponRequestUseCaseProvider;
    this.couponExchangeUseCaseProvider = couponExchangeUseCaseProvider;
    this.couponCheckUseCaseProvider = couponCheckUseCaseProvider;
  }

  @Override
  public CouponViewModel get() {
    // Providers are queried in constructor-argument order: request, exchange, check. Whether a
    // call returns a shared or a new use case depends on each provider's scope, not on this
    // factory.
    return newInstance(couponRequestUseCaseProvider.get(), couponExchangeUseCaseProvider.get(), couponCheckUseCaseProvider.get());
  }

  public static CouponViewModel_Factory create(
      Provider<CouponRequestUseCase> couponRequestUseCaseProvider,
      Provider<CouponExchangeUseCase> couponExchangeUseCaseProvider,
      Provider<CouponCheckUseCase> couponCheckUseCaseProvider) {
    return new CouponViewModel_Factory(couponRequestUseCaseProvider, couponExchangeUseCaseProvider, couponCheckUseCaseProvider);
  }

  /**
   * Skips the providers entirely; callers pass the three use cases in the same order the view
   * model constructor takes them.
   */
  public static CouponViewModel newInstance(CouponRequestUseCase couponRequestUseCase,
      CouponExchangeUseCase couponExchangeUseCase, CouponCheckUseCase couponCheckUseCase) {
    return new CouponViewModel(couponRequestUseCase, couponExchangeUseCase, couponCheckUseCase);
  }
}
