/*
 * Injects AppConfig into a HomeHttpBinMethodRepository that already exists, handing the provider's
 * value to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHttpBinMethodRepository_MembersInjector
    implements MembersInjector<HomeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public HomeHttpBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<HomeHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new HomeHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(HomeHttpBinMethodRepository instance) {
    // The provider is consulted on every call, and only AppConfig is assigned. Constructing the
    // instance is left to the caller.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
