/*
 * Supplies DelMemberIdViewModel instances to Dagger from one EcRegisterUseCase provider. get()
 * resolves the provider at call time and hands the result to newInstance, which invokes the view
 * model constructor. create() wraps a provider in a new factory.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid;

import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelMemberIdViewModel_Factory implements Factory<DelMemberIdViewModel> {
  private final Provider<EcRegisterUseCase> ecRegisterUseCaseProvider;

  public DelMemberIdViewModel_Factory(Provider<EcRegisterUseCase> ecRegisterUseCaseProvider) {
    this.ecRegisterUseCaseProvider = ecRegisterUseCaseProvider;
  }

  @Override
  public DelMemberIdViewModel get() {
    // The provider is asked on every get() rather than at construction, so resolution is deferred
    // until a view model is needed.
    return newInstance(ecRegisterUseCaseProvider.get());
  }

  public static DelMemberIdViewModel_Factory create(
      Provider<EcRegisterUseCase> ecRegisterUseCaseProvider) {
    return new DelMemberIdViewModel_Factory(ecRegisterUseCaseProvider);
  }

  public static DelMemberIdViewModel newInstance(EcRegisterUseCase ecRegisterUseCase) {
    return new DelMemberIdViewModel(ecRegisterUseCase);
  }
}
