/*
 * Builds GetOrderHttpBinMethodRepository instances for Dagger. get() creates one through
 * newInstance() and then injects the AppConfig supplied by the stored provider, via the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderHttpBinMethodRepository_Factory implements Factory<GetOrderHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetOrderHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetOrderHttpBinMethodRepository get() {
    GetOrderHttpBinMethodRepository instance = newInstance();
    // The constructor runs before AppConfig is set, so it cannot rely on that value. Each get()
    // call produces a new repository and queries the provider afresh.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static GetOrderHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new GetOrderHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static GetOrderHttpBinMethodRepository newInstance() {
    return new GetOrderHttpBinMethodRepository();
  }
}
