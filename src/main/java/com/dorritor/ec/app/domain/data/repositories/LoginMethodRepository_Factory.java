/*
 * Dagger factory for LoginMethodRepository; get() constructs the repository, then
 * BaseRemoteRepository_MembersInjector assigns appConfig from the provider this factory holds.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginMethodRepository_Factory implements Factory<LoginMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public LoginMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LoginMethodRepository get() {
    // Construction precedes injection because the field is written onto an existing object; the
    // provider is called once per get().
    LoginMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static LoginMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new LoginMethodRepository_Factory(appConfigProvider);
  }

  public static LoginMethodRepository newInstance() {
    return new LoginMethodRepository();
  }
}
