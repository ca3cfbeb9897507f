/*
 * Dagger factory for SendEmailCodeHttpBinMethodRepository; get() creates a new repository and then
 * has BaseRemoteRepository_MembersInjector assign the AppConfig provider's value to its appConfig
 * field.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailCodeHttpBinMethodRepository_Factory implements Factory<SendEmailCodeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public SendEmailCodeHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SendEmailCodeHttpBinMethodRepository get() {
    SendEmailCodeHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SendEmailCodeHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SendEmailCodeHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * newInstance does the construction alone; code that calls it directly must inject appConfig
   * itself, as get() does.
   */
  public static SendEmailCodeHttpBinMethodRepository newInstance() {
    return new SendEmailCodeHttpBinMethodRepository();
  }
}
