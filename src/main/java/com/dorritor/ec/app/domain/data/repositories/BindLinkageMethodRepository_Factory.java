/*
 * Dagger factory for BindLinkageMethodRepository; get() constructs the object and then injects
 * appConfig from the held provider, while create only wraps that provider for later use.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindLinkageMethodRepository_Factory implements Factory<BindLinkageMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public BindLinkageMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public BindLinkageMethodRepository get() {
    BindLinkageMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static BindLinkageMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new BindLinkageMethodRepository_Factory(appConfigProvider);
  }

  /**
   * newInstance itself sets no appConfig; only get() adds the injection step after calling it.
   */
  public static BindLinkageMethodRepository newInstance() {
    return new BindLinkageMethodRepository();
  }
}
