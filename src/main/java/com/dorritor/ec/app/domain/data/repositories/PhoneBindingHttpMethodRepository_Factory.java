/*
 * Dagger factory for PhoneBindingHttpMethodRepository; get() builds a new instance and then
 * injects appConfig from the held AppConfig provider through BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingHttpMethodRepository_Factory implements Factory<PhoneBindingHttpMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public PhoneBindingHttpMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PhoneBindingHttpMethodRepository get() {
    // Construction must come before injection, since the field is assigned onto this object; each
    // call queries the provider afresh.
    PhoneBindingHttpMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static PhoneBindingHttpMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new PhoneBindingHttpMethodRepository_Factory(appConfigProvider);
  }

  public static PhoneBindingHttpMethodRepository newInstance() {
    return new PhoneBindingHttpMethodRepository();
  }
}
