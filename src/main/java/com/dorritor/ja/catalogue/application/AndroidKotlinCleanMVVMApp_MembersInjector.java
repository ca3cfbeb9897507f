/*
 * Fills the appConfig field of an AndroidKotlinCleanMVVMApp: injectMembers asks the stored
 * provider for a value and passes it to injectAppConfig, which writes it straight into the
 * instance.
 */
package com.dorritor.ja.catalogue.application;

import com.dorritor.ec.app.domain.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidKotlinCleanMVVMApp_MembersInjector implements MembersInjector<AndroidKotlinCleanMVVMApp> {
  private final Provider<AppConfig> appConfigProvider;

  public AndroidKotlinCleanMVVMApp_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<AndroidKotlinCleanMVVMApp> create(
      Provider<AppConfig> appConfigProvider) {
    return new AndroidKotlinCleanMVVMApp_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(AndroidKotlinCleanMVVMApp instance) {
    // A value is fetched from the provider on each call, so whether instances share one AppConfig
    // depends on that provider.
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(AndroidKotlinCleanMVVMApp instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
