/*
 * Produces ValidateEmailCodeHttpBinMethodRepository objects for Dagger in two steps: construction
 * through newInstance(), then AppConfig injection through BaseRemoteRepository_MembersInjector.
 * The AppConfig is drawn from the provider passed to create() or the constructor.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateEmailCodeHttpBinMethodRepository_Factory implements Factory<ValidateEmailCodeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ValidateEmailCodeHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ValidateEmailCodeHttpBinMethodRepository get() {
    ValidateEmailCodeHttpBinMethodRepository instance = newInstance();
    // Until this line runs, the new instance has had no AppConfig injected, so newInstance() on
    // its own gives a repository without it.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ValidateEmailCodeHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new ValidateEmailCodeHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static ValidateEmailCodeHttpBinMethodRepository newInstance() {
    return new ValidateEmailCodeHttpBinMethodRepository();
  }
}
