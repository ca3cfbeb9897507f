/*
 * Supplies GetUserDataHttpBinRepository instances to Dagger. get() constructs one with no
 * arguments, then injects the AppConfig returned by the stored provider via the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDataHttpBinRepository_Factory implements Factory<GetUserDataHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetUserDataHttpBinRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetUserDataHttpBinRepository get() {
    GetUserDataHttpBinRepository instance = newInstance();
    // AppConfig is set only after construction, so the constructor cannot reach it. Each get()
    // call creates a fresh repository and asks the provider again.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static GetUserDataHttpBinRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new GetUserDataHttpBinRepository_Factory(appConfigProvider);
  }

  public static GetUserDataHttpBinRepository newInstance() {
    return new GetUserDataHttpBinRepository();
  }
}
