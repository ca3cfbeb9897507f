/*
 * Dagger factory for CertonaBinMethodRepository; each get() returns a new instance whose appConfig
 * field was set through BaseRemoteRepository_MembersInjector from the stored provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertonaBinMethodRepository_Factory implements Factory<CertonaBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CertonaBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CertonaBinMethodRepository get() {
    // Construction comes before injection because injectAppConfig writes into an existing object;
    // the provider is consulted once per call.
    CertonaBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CertonaBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new CertonaBinMethodRepository_Factory(appConfigProvider);
  }

  public static CertonaBinMethodRepository newInstance() {
    return new CertonaBinMethodRepository();
  }
}
