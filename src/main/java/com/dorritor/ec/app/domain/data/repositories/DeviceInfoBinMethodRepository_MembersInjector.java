/*
 * Sets AppConfig on a DeviceInfoBinMethodRepository that already exists, using the value the
 * stored provider returns and the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceInfoBinMethodRepository_MembersInjector
    implements MembersInjector<DeviceInfoBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public DeviceInfoBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<DeviceInfoBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new DeviceInfoBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(DeviceInfoBinMethodRepository instance) {
    // Only AppConfig is set, and it is read from the provider on every call. The instance must be
    // constructed elsewhere before it reaches this method.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
