/*
 * Dagger factory for CouponCheckBinMethodRepository; create stores an AppConfig provider, and
 * every get() returns a new instance whose appConfig was injected from that provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCheckBinMethodRepository_Factory implements Factory<CouponCheckBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CouponCheckBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CouponCheckBinMethodRepository get() {
    // The instance is built first so the injector has an object to assign to; the provider is
    // asked once per get() call.
    CouponCheckBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CouponCheckBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new CouponCheckBinMethodRepository_Factory(appConfigProvider);
  }

  public static CouponCheckBinMethodRepository newInstance() {
    return new CouponCheckBinMethodRepository();
  }
}
