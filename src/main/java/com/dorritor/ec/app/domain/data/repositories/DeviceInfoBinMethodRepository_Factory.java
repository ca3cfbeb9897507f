/*
 * Creates DeviceInfoBinMethodRepository objects for Dagger. get() calls the no-argument
 * constructor through newInstance() and then sets AppConfig from the stored provider via the
 * shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoBinMethodRepository_Factory implements Factory<DeviceInfoBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public DeviceInfoBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DeviceInfoBinMethodRepository get() {
    DeviceInfoBinMethodRepository instance = newInstance();
    // AppConfig arrives only after construction, so the constructor cannot use it. Each get()
    // builds a new repository and asks the provider again for its AppConfig.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static DeviceInfoBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new DeviceInfoBinMethodRepository_Factory(appConfigProvider);
  }

  public static DeviceInfoBinMethodRepository newInstance() {
    return new DeviceInfoBinMethodRepository();
  }
}
