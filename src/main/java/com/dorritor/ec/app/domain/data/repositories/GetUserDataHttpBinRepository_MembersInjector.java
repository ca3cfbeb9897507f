/*
 * Injects the provider's AppConfig into a GetUserDataHttpBinRepository created elsewhere, through
 * the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUserDataHttpBinRepository_MembersInjector
    implements MembersInjector<GetUserDataHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetUserDataHttpBinRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GetUserDataHttpBinRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new GetUserDataHttpBinRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(GetUserDataHttpBinRepository instance) {
    // Only AppConfig is assigned, and it is read from the provider on each call. The instance must
    // already exist when it is passed here.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
