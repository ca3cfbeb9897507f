/*
 * Dagger factory for MailTypeMethodRepository; get() makes a new repository and injects its
 * appConfig field from the stored provider through BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailTypeMethodRepository_Factory implements Factory<MailTypeMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public MailTypeMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MailTypeMethodRepository get() {
    // Build first, then inject: injectAppConfig writes into this object, and each get() call asks
    // the provider for its value again.
    MailTypeMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static MailTypeMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MailTypeMethodRepository_Factory(appConfigProvider);
  }

  public static MailTypeMethodRepository newInstance() {
    return new MailTypeMethodRepository();
  }
}
