/*
 * Sets AppConfig on an existing GetStoreIdBinMethodRepository, taking the value from the stored
 * provider and delegating to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetStoreIdBinMethodRepository_MembersInjector
    implements MembersInjector<GetStoreIdBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetStoreIdBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GetStoreIdBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new GetStoreIdBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(GetStoreIdBinMethodRepository instance) {
    // The provider is read on every call, and AppConfig is the only member assigned. Creating the
    // instance is left to the caller.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
