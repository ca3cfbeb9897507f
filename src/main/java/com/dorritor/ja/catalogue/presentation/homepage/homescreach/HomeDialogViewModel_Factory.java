/*
 * Creates HomeDialogViewModel objects for Dagger from two providers, one for SearchRequestUseCase
 * and one for CertonaUseCase. Both providers are captured by the constructor and resolved only
 * when get() runs, and the results are passed to newInstance(). The static create() and
 * newInstance() take their arguments in the same order as the view model constructor, search use
 * case first and Certona use case second.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDialogViewModel_Factory implements Factory<HomeDialogViewModel> {
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public HomeDialogViewModel_Factory(Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public HomeDialogViewModel get() {
    // The search provider is resolved before the Certona provider on each call, and each call
    // returns a new view model. Swapping the argument order would not compile, because the two
    // parameter types differ.
    return newInstance(searchRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  public static HomeDialogViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new HomeDialogViewModel_Factory(searchRequestUseCaseProvider, certonaUseCaseProvider);
  }

  public static HomeDialogViewModel newInstance(SearchRequestUseCase searchRequestUseCase,
      CertonaUseCase certonaUseCase) {
    // Whether the two use cases are shared between view models is decided by the providers'
    // scopes, not by this method.
    return new HomeDialogViewModel(searchRequestUseCase, certonaUseCase);
  }
}
