/*
 * Produces HKAppPushHttpBinRepository objects for Dagger. get() creates one through newInstance(),
 * then passes it the AppConfig from the stored provider using the shared BaseRemoteRepository
 * injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HKAppPushHttpBinRepository_Factory implements Factory<HKAppPushHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public HKAppPushHttpBinRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HKAppPushHttpBinRepository get() {
    HKAppPushHttpBinRepository instance = newInstance();
    // The constructor runs before AppConfig is available, so it cannot depend on it. Every get()
    // returns a new repository and queries the provider once more.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static HKAppPushHttpBinRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new HKAppPushHttpBinRepository_Factory(appConfigProvider);
  }

  public static HKAppPushHttpBinRepository newInstance() {
    return new HKAppPushHttpBinRepository();
  }
}
