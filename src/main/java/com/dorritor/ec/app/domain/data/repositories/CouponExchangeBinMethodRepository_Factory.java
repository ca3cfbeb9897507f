/*
 * Builds CouponExchangeBinMethodRepository objects for Dagger. get() creates each one with its
 * no-argument constructor, then hands it the AppConfig from the stored provider through the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponExchangeBinMethodRepository_Factory implements Factory<CouponExchangeBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CouponExchangeBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CouponExchangeBinMethodRepository get() {
    CouponExchangeBinMethodRepository instance = newInstance();
    // Injection happens only after construction, so the constructor cannot rely on AppConfig. The
    // provider is asked again on every get() call, so each new repository takes whatever value the
    // provider yields at that moment.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CouponExchangeBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new CouponExchangeBinMethodRepository_Factory(appConfigProvider);
  }

  public static CouponExchangeBinMethodRepository newInstance() {
    return new CouponExchangeBinMethodRepository();
  }
}
