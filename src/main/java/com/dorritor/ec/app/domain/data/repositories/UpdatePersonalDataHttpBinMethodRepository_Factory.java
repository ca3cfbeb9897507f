/*
 * Produces ready-to-use UpdatePersonalDataHttpBinMethodRepository objects for Dagger: create()
 * wraps an AppConfig provider, and each get() builds a bare instance through newInstance() and
 * then fills in its AppConfig through BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePersonalDataHttpBinMethodRepository_Factory implements Factory<UpdatePersonalDataHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public UpdatePersonalDataHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UpdatePersonalDataHttpBinMethodRepository get() {
    UpdatePersonalDataHttpBinMethodRepository instance = newInstance();
    // The provider is asked on every get() call rather than once in the constructor, so each
    // instance receives whatever AppConfig the provider yields at that moment.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static UpdatePersonalDataHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new UpdatePersonalDataHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static UpdatePersonalDataHttpBinMethodRepository newInstance() {
    return new UpdatePersonalDataHttpBinMethodRepository();
  }
}
