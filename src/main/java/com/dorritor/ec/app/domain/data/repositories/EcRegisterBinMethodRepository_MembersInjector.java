/*
 * Injects the provider's AppConfig into an EcRegisterBinMethodRepository created elsewhere,
 * delegating to the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcRegisterBinMethodRepository_MembersInjector
    implements MembersInjector<EcRegisterBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public EcRegisterBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<EcRegisterBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new EcRegisterBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(EcRegisterBinMethodRepository instance) {
    // The provider is consulted once per call, and AppConfig is the only member set. The instance
    // passed in must already be constructed.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
