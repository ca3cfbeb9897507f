/*
 * Builds SearchViewModel instances from a search-request use case and a Certona use case, each
 * reached through a Provider. get() asks both providers for a value and hands them to
 * newInstance(), which calls the constructor. Each get() call therefore yields a new view model.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public SearchViewModel_Factory(Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The search request comes first, matching the SearchViewModel constructor's parameter order.
    return newInstance(searchRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that stores the providers without checking them.
   */
  public static SearchViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new SearchViewModel_Factory(searchRequestUseCaseProvider, certonaUseCaseProvider);
  }

  public static SearchViewModel newInstance(SearchRequestUseCase searchRequestUseCase,
      CertonaUseCase certonaUseCase) {
    return new SearchViewModel(searchRequestUseCase, certonaUseCase);
  }
}
