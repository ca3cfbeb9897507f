/*
 * Creates GetStoreIdBinMethodRepository objects for Dagger. get() uses the no-argument
 * constructor, then hands the new object the AppConfig from the stored provider through the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStoreIdBinMethodRepository_Factory implements Factory<GetStoreIdBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetStoreIdBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public GetStoreIdBinMethodRepository get() {
    GetStoreIdBinMethodRepository instance = newInstance();
    // Injection follows construction, so the constructor must not use AppConfig. Every get()
    // builds a new repository and pulls the provider again.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static GetStoreIdBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new GetStoreIdBinMethodRepository_Factory(appConfigProvider);
  }

  public static GetStoreIdBinMethodRepository newInstance() {
    return new GetStoreIdBinMethodRepository();
  }
}
