/*
 * Dagger factory for StorePickupHttpBinMethodRepository; get() builds a fresh instance per call
 * and injects its appConfig field from the AppConfig provider held by this factory.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePickupHttpBinMethodRepository_Factory implements Factory<StorePickupHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public StorePickupHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StorePickupHttpBinMethodRepository get() {
    // The object must exist before injectAppConfig can assign to it, and each get() asks the
    // provider for a value again.
    StorePickupHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static StorePickupHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new StorePickupHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static StorePickupHttpBinMethodRepository newInstance() {
    return new StorePickupHttpBinMethodRepository();
  }
}
