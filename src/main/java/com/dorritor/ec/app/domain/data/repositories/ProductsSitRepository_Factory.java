/*
 * Dagger factory for ProductsSitRepository; create stores an AppConfig provider, and get() returns
 * a freshly built instance with appConfig injected from it.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsSitRepository_Factory implements Factory<ProductsSitRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ProductsSitRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ProductsSitRepository get() {
    // The instance is created first so injectAppConfig has a target; the provider is asked once
    // each time get() runs.
    ProductsSitRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ProductsSitRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ProductsSitRepository_Factory(appConfigProvider);
  }

  public static ProductsSitRepository newInstance() {
    return new ProductsSitRepository();
  }
}
