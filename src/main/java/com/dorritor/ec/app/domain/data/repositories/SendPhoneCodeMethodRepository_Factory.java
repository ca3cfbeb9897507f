/*
 * Dagger factory for SendPhoneCodeMethodRepository; create wraps an AppConfig provider, and each
 * get() returns a new instance with appConfig injected from that provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPhoneCodeMethodRepository_Factory implements Factory<SendPhoneCodeMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public SendPhoneCodeMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SendPhoneCodeMethodRepository get() {
    // Construction precedes injection because the field is written onto this object; the provider
    // is read again on every call.
    SendPhoneCodeMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SendPhoneCodeMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SendPhoneCodeMethodRepository_Factory(appConfigProvider);
  }

  public static SendPhoneCodeMethodRepository newInstance() {
    return new SendPhoneCodeMethodRepository();
  }
}
