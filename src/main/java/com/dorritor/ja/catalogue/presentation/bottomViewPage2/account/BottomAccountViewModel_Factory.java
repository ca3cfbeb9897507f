/*
 * Produces BottomAccountViewModel objects for Dagger from a provider of CertonaUseCase. The
 * provider is saved by the constructor and consulted in get(), which passes the use case to
 * newInstance(). The static create() and newInstance() give direct paths to the factory and to the
 * view model.
 */
package com.dorritor.ja.catalogue.presentation.bottomViewPage2.account;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomAccountViewModel_Factory implements Factory<BottomAccountViewModel> {
  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public BottomAccountViewModel_Factory(Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public BottomAccountViewModel get() {
    // The use case is requested anew on each call and a new view model is returned each time. Any
    // sharing of the use case comes from the provider's scope.
    return newInstance(certonaUseCaseProvider.get());
  }

  public static BottomAccountViewModel_Factory create(
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new BottomAccountViewModel_Factory(certonaUseCaseProvider);
  }

  public static BottomAccountViewModel newInstance(CertonaUseCase certonaUseCase) {
    return new BottomAccountViewModel(certonaUseCase);
  }
}
