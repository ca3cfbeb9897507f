/*
 * Supplies CouponHttpBinMethodRepository instances to Dagger. get() makes a fresh object through
 * newInstance() and then injects the AppConfig from the stored provider using the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHttpBinMethodRepository_Factory implements Factory<CouponHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CouponHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CouponHttpBinMethodRepository get() {
    CouponHttpBinMethodRepository instance = newInstance();
    // This call comes after construction, so the constructor must not depend on AppConfig. Each
    // get() call pulls from the provider again and returns a new repository rather than a cached
    // one.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CouponHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new CouponHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static CouponHttpBinMethodRepository newInstance() {
    return new CouponHttpBinMethodRepository();
  }
}
