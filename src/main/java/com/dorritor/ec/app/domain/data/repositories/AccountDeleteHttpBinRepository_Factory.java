/*
 * Dagger factory for AccountDeleteHttpBinRepository; get() builds an instance with the no-argument
 * constructor, then has BaseRemoteRepository_MembersInjector write a value from the AppConfig
 * provider into its appConfig field.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteHttpBinRepository_Factory implements Factory<AccountDeleteHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public AccountDeleteHttpBinRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AccountDeleteHttpBinRepository get() {
    // The object must exist before injection can write to it; the provider is asked again on every
    // get() call.
    AccountDeleteHttpBinRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static AccountDeleteHttpBinRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new AccountDeleteHttpBinRepository_Factory(appConfigProvider);
  }

  public static AccountDeleteHttpBinRepository newInstance() {
    return new AccountDeleteHttpBinRepository();
  }
}
