/*
 * Sets AppConfig on an HKAppPushHttpBinRepository built elsewhere, using the stored provider's
 * value and the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HKAppPushHttpBinRepository_MembersInjector
    implements MembersInjector<HKAppPushHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public HKAppPushHttpBinRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<HKAppPushHttpBinRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new HKAppPushHttpBinRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(HKAppPushHttpBinRepository instance) {
    // The provider is read per call, and AppConfig is the only member set. The caller must
    // construct the instance first.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
