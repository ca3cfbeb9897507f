/*
 * Supplies CertonaUseCase objects to Dagger by building each one with the no-argument constructor
 * and then setting its repository field from the provider through CertonaUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CertonaMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertonaUseCase_Factory implements Factory<CertonaUseCase> {
  private final Provider<CertonaMethodRepository> certonaMethodRepositoryProvider;

  public CertonaUseCase_Factory(
      Provider<CertonaMethodRepository> certonaMethodRepositoryProvider) {
    this.certonaMethodRepositoryProvider = certonaMethodRepositoryProvider;
  }

  @Override
  public CertonaUseCase get() {
    CertonaUseCase instance = newInstance();
    // The provider is called once per get, so the use case gets whatever instance the provider's
    // scoping returns.
    CertonaUseCase_MembersInjector.injectCertonaMethodRepository(instance, certonaMethodRepositoryProvider.get());
    return instance;
  }

  public static CertonaUseCase_Factory create(
      Provider<CertonaMethodRepository> certonaMethodRepositoryProvider) {
    return new CertonaUseCase_Factory(certonaMethodRepositoryProvider);
  }

  public static CertonaUseCase newInstance() {
    return new CertonaUseCase();
  }
}
