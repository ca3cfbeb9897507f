/*
 * Sets httpBinMethodRepository on an existing CouponRequestUseCase from a Provider of
 * CouponHttpBinMethodRepository; CouponRequestUseCase_Factory also calls the static setter right
 * after construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponRequestUseCase_MembersInjector implements MembersInjector<CouponRequestUseCase> {
  private final Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public CouponRequestUseCase_MembersInjector(
      Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<CouponRequestUseCase> create(
      Provider<CouponHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new CouponRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(CouponRequestUseCase instance) {
    // Each call to injectMembers does a new provider lookup and overwrites any value already in
    // the field.
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(
      CouponRequestUseCase instance,
      CouponHttpBinMethodRepository httpBinMethodRepository) {
    // There is no null check, so a null argument is stored as given.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
