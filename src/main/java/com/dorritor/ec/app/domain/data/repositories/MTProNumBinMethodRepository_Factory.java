/*
 * Creates MTProNumBinMethodRepository instances for Dagger. get builds a bare object through
 * newInstance, then has the base-repository injector set its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MTProNumBinMethodRepository_Factory implements Factory<MTProNumBinMethodRepository> {
  /**
   * Queried on every get call, so each repository receives whatever AppConfig the provider returns
   * at that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public MTProNumBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MTProNumBinMethodRepository get() {
    MTProNumBinMethodRepository instance = newInstance();
    // Runs only after the constructor has returned, since the config is set by injection rather
    // than passed to the constructor.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static MTProNumBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MTProNumBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Returns an instance with no AppConfig set; get injects it afterwards.
   */
  public static MTProNumBinMethodRepository newInstance() {
    return new MTProNumBinMethodRepository();
  }
}
