/*
 * Dagger factory for PersonalDataHttpBinMethodRepository; get() creates the repository through its
 * no-argument constructor and then has BaseRemoteRepository_MembersInjector copy the provider's
 * AppConfig value into the appConfig field.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataHttpBinMethodRepository_Factory implements Factory<PersonalDataHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public PersonalDataHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PersonalDataHttpBinMethodRepository get() {
    PersonalDataHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static PersonalDataHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new PersonalDataHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * newInstance skips injection entirely, so code calling it directly gets an object whose
   * appConfig this factory has not set.
   */
  public static PersonalDataHttpBinMethodRepository newInstance() {
    return new PersonalDataHttpBinMethodRepository();
  }
}
