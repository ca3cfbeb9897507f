/*
 * Produces ValidateCodeHttpBinMethodRepository objects for Dagger: get() first constructs a bare
 * instance via newInstance(), then writes the AppConfig from the stored provider into it with
 * BaseRemoteRepository_MembersInjector. create() is the static way to obtain this factory.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateCodeHttpBinMethodRepository_Factory implements Factory<ValidateCodeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ValidateCodeHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    // Only the provider is stored; no AppConfig is fetched until get() runs.
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ValidateCodeHttpBinMethodRepository get() {
    ValidateCodeHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ValidateCodeHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new ValidateCodeHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static ValidateCodeHttpBinMethodRepository newInstance() {
    return new ValidateCodeHttpBinMethodRepository();
  }
}
