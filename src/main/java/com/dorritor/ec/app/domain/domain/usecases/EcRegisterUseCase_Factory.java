/*
 * Builds EcRegisterUseCase objects with two dependencies: get constructs a bare instance, then
 * sets its EcRegisterBinMethodRepository field and its appConfig field through
 * EcRegisterUseCase_MembersInjector, taking one value from each of the two stored providers.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcRegisterUseCase_Factory implements Factory<EcRegisterUseCase> {
  private final Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  public EcRegisterUseCase_Factory(
      Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.ecRegisterBinMethodRepositoryProvider = ecRegisterBinMethodRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public EcRegisterUseCase get() {
    // Both fields are still null when the constructor runs.
    EcRegisterUseCase instance = newInstance();
    // The repository is requested and set before AppConfig, so if the AppConfig provider throws,
    // the repository field is already filled but no instance is returned.
    EcRegisterUseCase_MembersInjector.injectEcRegisterBinMethodRepository(instance, ecRegisterBinMethodRepositoryProvider.get());
    EcRegisterUseCase_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static EcRegisterUseCase_Factory create(
      Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new EcRegisterUseCase_Factory(ecRegisterBinMethodRepositoryProvider, appConfigProvider);
  }

  public static EcRegisterUseCase newInstance() {
    return new EcRegisterUseCase();
  }
}
