/*
 * Builds HomeHttpBinMethodRepository instances for Dagger. get() calls the no-argument
 * constructor, then injects the AppConfig from the stored provider through the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHttpBinMethodRepository_Factory implements Factory<HomeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public HomeHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeHttpBinMethodRepository get() {
    HomeHttpBinMethodRepository instance = newInstance();
    // AppConfig arrives after construction, so the constructor cannot use it. Each get() call
    // creates a distinct repository and draws the provider again.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static HomeHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new HomeHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static HomeHttpBinMethodRepository newInstance() {
    return new HomeHttpBinMethodRepository();
  }
}
