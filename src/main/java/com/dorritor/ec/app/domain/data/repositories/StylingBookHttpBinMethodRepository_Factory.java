/*
 * Creates StylingBookHttpBinMethodRepository instances for Dagger. get calls newInstance for a
 * bare object, then lets the base-repository injector set its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylingBookHttpBinMethodRepository_Factory implements Factory<StylingBookHttpBinMethodRepository> {
  /**
   * Queried on every get call, so each repository receives whatever AppConfig the provider returns
   * at that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public StylingBookHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public StylingBookHttpBinMethodRepository get() {
    StylingBookHttpBinMethodRepository instance = newInstance();
    // Follows construction because the config is set on the object, not taken by its no-argument
    // constructor.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static StylingBookHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new StylingBookHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Returns the object with its AppConfig still unset; get injects it after this call.
   */
  public static StylingBookHttpBinMethodRepository newInstance() {
    return new StylingBookHttpBinMethodRepository();
  }
}
