/*
 * Dagger factory for CollectHttpBinMethodRepository; get() constructs the repository, then passes
 * it with the provider's AppConfig to BaseRemoteRepository_MembersInjector, which assigns the
 * appConfig field.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectHttpBinMethodRepository_Factory implements Factory<CollectHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CollectHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CollectHttpBinMethodRepository get() {
    CollectHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CollectHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new CollectHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Plain construction only; appConfig is written afterwards by get(), so direct callers of
   * newInstance must inject it themselves.
   */
  public static CollectHttpBinMethodRepository newInstance() {
    return new CollectHttpBinMethodRepository();
  }
}
