/*
 * Supplies EmailCheckHttpBinMethodRepository objects to Dagger. get() creates each one with its
 * no-argument constructor, then passes it the AppConfig from the stored provider through the
 * shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCheckHttpBinMethodRepository_Factory implements Factory<EmailCheckHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public EmailCheckHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EmailCheckHttpBinMethodRepository get() {
    EmailCheckHttpBinMethodRepository instance = newInstance();
    // AppConfig is set only after the object exists, so the constructor cannot depend on it. The
    // provider is read again on every get() call, and each call returns a distinct repository.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static EmailCheckHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new EmailCheckHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static EmailCheckHttpBinMethodRepository newInstance() {
    return new EmailCheckHttpBinMethodRepository();
  }
}
