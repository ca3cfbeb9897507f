/*
 * Dagger factory for LanguageSelectHttpBinMethodRepository; get() creates a fresh repository with
 * the no-argument constructor, then writes the AppConfig provider's value into its appConfig field
 * via BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectHttpBinMethodRepository_Factory implements Factory<LanguageSelectHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public LanguageSelectHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LanguageSelectHttpBinMethodRepository get() {
    // Injection has to follow construction, and because the provider is queried here, every get()
    // call reads it again.
    LanguageSelectHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static LanguageSelectHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new LanguageSelectHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static LanguageSelectHttpBinMethodRepository newInstance() {
    return new LanguageSelectHttpBinMethodRepository();
  }
}
