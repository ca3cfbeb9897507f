/*
 * Injects the two dependencies of an existing EcRegisterUseCase, an EcRegisterBinMethodRepository
 * and an AppConfig, each from its own Provider. injectMembers reads both providers once per call,
 * repository first, and delegates to one static setter per field; EcRegisterUseCase_Factory calls
 * the same setters in the same order.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcRegisterUseCase_MembersInjector implements MembersInjector<EcRegisterUseCase> {
  private final Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Takes the repository provider first and the AppConfig provider second; the generic types
   * differ, so a call with the two swapped fails to compile.
   */
  public EcRegisterUseCase_MembersInjector(
      Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    this.ecRegisterBinMethodRepositoryProvider = ecRegisterBinMethodRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<EcRegisterUseCase> create(
      Provider<EcRegisterBinMethodRepository> ecRegisterBinMethodRepositoryProvider,
      Provider<AppConfig> appConfigProvider) {
    return new EcRegisterUseCase_MembersInjector(ecRegisterBinMethodRepositoryProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(EcRegisterUseCase instance) {
    injectEcRegisterBinMethodRepository(instance, ecRegisterBinMethodRepositoryProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectEcRegisterBinMethodRepository(
      EcRegisterUseCase instance,
      EcRegisterBinMethodRepository EcRegisterBinMethodRepository) {
    // The parameter name matches its type, so here EcRegisterBinMethodRepository means the
    // parameter value, which is written to the field of the same name.
    instance.EcRegisterBinMethodRepository = EcRegisterBinMethodRepository;
  }

  public static void injectAppConfig(EcRegisterUseCase instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
