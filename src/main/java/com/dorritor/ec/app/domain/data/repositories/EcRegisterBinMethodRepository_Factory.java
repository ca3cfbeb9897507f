/*
 * Produces EcRegisterBinMethodRepository instances for Dagger. get() constructs one with no
 * arguments, then injects the AppConfig returned by the stored provider through the shared
 * BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcRegisterBinMethodRepository_Factory implements Factory<EcRegisterBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public EcRegisterBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EcRegisterBinMethodRepository get() {
    EcRegisterBinMethodRepository instance = newInstance();
    // Because injection follows construction, the constructor cannot reach AppConfig. Every get()
    // call creates a new object and draws the provider again.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static EcRegisterBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new EcRegisterBinMethodRepository_Factory(appConfigProvider);
  }

  public static EcRegisterBinMethodRepository newInstance() {
    return new EcRegisterBinMethodRepository();
  }
}
