/*
 * Dagger factory for MailMethodRepository; create wraps an AppConfig provider, and get() returns a
 * new instance with appConfig injected from it.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailMethodRepository_Factory implements Factory<MailMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public MailMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MailMethodRepository get() {
    MailMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static MailMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MailMethodRepository_Factory(appConfigProvider);
  }

  /**
   * newInstance only calls the constructor; appConfig is written afterwards, in get(), by the
   * members injector.
   */
  public static MailMethodRepository newInstance() {
    return new MailMethodRepository();
  }
}
