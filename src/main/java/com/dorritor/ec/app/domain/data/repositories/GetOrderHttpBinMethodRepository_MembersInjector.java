/*
 * Injects AppConfig into a GetOrderHttpBinMethodRepository created elsewhere, passing the
 * provider's value to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderHttpBinMethodRepository_MembersInjector
    implements MembersInjector<GetOrderHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public GetOrderHttpBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<GetOrderHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new GetOrderHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(GetOrderHttpBinMethodRepository instance) {
    // AppConfig is the only member set, and the provider is asked once per call. The instance must
    // be constructed before it is passed in.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
