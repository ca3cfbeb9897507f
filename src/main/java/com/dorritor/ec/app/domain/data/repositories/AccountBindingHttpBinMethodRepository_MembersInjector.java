/*
 * Sets the AppConfig on an AccountBindingHttpBinMethodRepository that someone else has already
 * constructed. The factory builds a new object instead, but both rely on the same base-repository
 * injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindingHttpBinMethodRepository_MembersInjector implements MembersInjector<AccountBindingHttpBinMethodRepository> {
  /**
   * Its get is called on every injectMembers call rather than once at construction.
   */
  private final Provider<AppConfig> appConfigProvider;

  public AccountBindingHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<AccountBindingHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new AccountBindingHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(AccountBindingHttpBinMethodRepository instance) {
    // This is the only member this class sets, through the injector shared by all the
    // base-repository subclasses.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
