/*
 * Creates CollectMainViewModel objects for Dagger from a CollectRequestUseCase provider and a
 * CertonaUseCase provider. Both providers are kept in final fields from construction. get asks
 * each for its use case and forwards them to newInstance, which is the single place the view model
 * constructor is called.
 */
package com.dorritor.ja.catalogue.presentation.collect;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectMainViewModel_Factory implements Factory<CollectMainViewModel> {
  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public CollectMainViewModel_Factory(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public CollectMainViewModel get() {
    // The CollectRequestUseCase goes first and the CertonaUseCase second, matching the parameter
    // order of the view model constructor.
    return newInstance(collectRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  public static CollectMainViewModel_Factory create(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new CollectMainViewModel_Factory(collectRequestUseCaseProvider, certonaUseCaseProvider);
  }

  public static CollectMainViewModel newInstance(CollectRequestUseCase collectRequestUseCase,
      CertonaUseCase certonaUseCase) {
    return new CollectMainViewModel(collectRequestUseCase, certonaUseCase);
  }
}
