/*
 * Builds AccountBindingHttpBinMethodRepository objects for Dagger in two steps: get calls the
 * no-argument constructor through newInstance, then hands the new object to the base-repository
 * injector to set its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindingHttpBinMethodRepository_Factory implements Factory<AccountBindingHttpBinMethodRepository> {
  /**
   * Queried once per get call, so each repository receives whatever AppConfig the provider returns
   * at that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public AccountBindingHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AccountBindingHttpBinMethodRepository get() {
    AccountBindingHttpBinMethodRepository instance = newInstance();
    // Injection happens after construction, which leaves the constructor free of any AppConfig
    // argument.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static AccountBindingHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new AccountBindingHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Returns a repository without its AppConfig set; get fills it in afterwards.
   */
  public static AccountBindingHttpBinMethodRepository newInstance() {
    return new AccountBindingHttpBinMethodRepository();
  }
}
