/*
 * Injects AppConfig into an existing CouponHttpBinMethodRepository by handing the provider's value
 * to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponHttpBinMethodRepository_MembersInjector
    implements MembersInjector<CouponHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CouponHttpBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<CouponHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new CouponHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(CouponHttpBinMethodRepository instance) {
    // The provider is queried on every call, and only AppConfig is assigned. The caller owns the
    // instance, which must be created before it is passed here.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
