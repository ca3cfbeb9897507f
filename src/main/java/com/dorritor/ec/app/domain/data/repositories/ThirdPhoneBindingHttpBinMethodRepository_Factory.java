/*
 * Builds ThirdPhoneBindingHttpBinMethodRepository objects for Dagger in two steps: get constructs
 * one through newInstance, then the shared base-repository injector sets its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPhoneBindingHttpBinMethodRepository_Factory implements Factory<ThirdPhoneBindingHttpBinMethodRepository> {
  /**
   * Read on every get call, so each repository receives whatever AppConfig the provider returns at
   * that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public ThirdPhoneBindingHttpBinMethodRepository_Factory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ThirdPhoneBindingHttpBinMethodRepository get() {
    ThirdPhoneBindingHttpBinMethodRepository instance = newInstance();
    // Comes after construction since the config is set on the finished object rather than passed
    // to its constructor.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ThirdPhoneBindingHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new ThirdPhoneBindingHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Leaves the AppConfig unset; get fills it in once this returns.
   */
  public static ThirdPhoneBindingHttpBinMethodRepository newInstance() {
    return new ThirdPhoneBindingHttpBinMethodRepository();
  }
}
