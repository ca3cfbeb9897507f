/*
 * Dagger factory for RegisteredMethodRepository; get() makes a new repository with the no-argument
 * constructor, then assigns appConfig through BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisteredMethodRepository_Factory implements Factory<RegisteredMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public RegisteredMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RegisteredMethodRepository get() {
    RegisteredMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static RegisteredMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new RegisteredMethodRepository_Factory(appConfigProvider);
  }

  /**
   * No injection happens here; get() is the path that also sets appConfig after this constructor
   * call.
   */
  public static RegisteredMethodRepository newInstance() {
    return new RegisteredMethodRepository();
  }
}
