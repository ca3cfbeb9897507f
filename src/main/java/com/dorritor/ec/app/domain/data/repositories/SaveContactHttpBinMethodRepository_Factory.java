/*
 * Dagger factory for SaveContactHttpBinMethodRepository; get() constructs the repository and then
 * writes the AppConfig provider's value into its appConfig field using
 * BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveContactHttpBinMethodRepository_Factory implements Factory<SaveContactHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public SaveContactHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SaveContactHttpBinMethodRepository get() {
    // Injection depends on an existing instance, so construction is first; every get() fetches a
    // new value from the provider.
    SaveContactHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SaveContactHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SaveContactHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static SaveContactHttpBinMethodRepository newInstance() {
    return new SaveContactHttpBinMethodRepository();
  }
}
