/*
 * Sets the AppConfig dependency on a CouponExchangeBinMethodRepository created elsewhere, by
 * passing the provider's current value to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponExchangeBinMethodRepository_MembersInjector
    implements MembersInjector<CouponExchangeBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CouponExchangeBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CouponExchangeBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new CouponExchangeBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(CouponExchangeBinMethodRepository instance) {
    // Only this one dependency is set, and the instance must already exist because nothing here
    // creates it. The provider is read once per call, so injecting twice may assign a different
    // AppConfig.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
