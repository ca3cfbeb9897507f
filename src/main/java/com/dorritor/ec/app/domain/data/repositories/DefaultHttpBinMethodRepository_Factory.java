/*
 * Builds DefaultHttpBinMethodRepository instances for Dagger: get first constructs one with
 * newInstance, then passes it to the base-repository injector to set its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHttpBinMethodRepository_Factory implements Factory<DefaultHttpBinMethodRepository> {
  /**
   * Read on every get call, so each repository receives whatever AppConfig the provider returns at
   * that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public DefaultHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public DefaultHttpBinMethodRepository get() {
    DefaultHttpBinMethodRepository instance = newInstance();
    // Injection follows construction, so the no-argument constructor runs before the config is
    // present.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static DefaultHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new DefaultHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Leaves the AppConfig unset; get injects it after this returns.
   */
  public static DefaultHttpBinMethodRepository newInstance() {
    return new DefaultHttpBinMethodRepository();
  }
}
