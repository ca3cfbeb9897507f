/*
 * Dagger factory for PhoneNumMethodRepository; get() constructs one new repository per call and
 * sets its appConfig field from the stored provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumMethodRepository_Factory implements Factory<PhoneNumMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public PhoneNumMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PhoneNumMethodRepository get() {
    PhoneNumMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static PhoneNumMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new PhoneNumMethodRepository_Factory(appConfigProvider);
  }

  /**
   * This method only constructs; appConfig is injected afterwards in get() by the members
   * injector.
   */
  public static PhoneNumMethodRepository newInstance() {
    return new PhoneNumMethodRepository();
  }
}
