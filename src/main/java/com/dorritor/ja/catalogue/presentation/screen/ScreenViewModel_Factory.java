/*
 * Builds ScreenViewModel instances for Dagger from a SearchRequestUseCase provider and a
 * CertonaUseCase provider. get resolves both providers on every call and passes the results to
 * newInstance, so each call creates a new view model. The constructor and create only store the
 * providers.
 */
package com.dorritor.ja.catalogue.presentation.screen;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewModel_Factory implements Factory<ScreenViewModel> {
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public ScreenViewModel_Factory(Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public ScreenViewModel get() {
    return newInstance(searchRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  public static ScreenViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new ScreenViewModel_Factory(searchRequestUseCaseProvider, certonaUseCaseProvider);
  }

  /**
   * The search use case comes first and the Certona use case second, matching the ScreenViewModel
   * constructor order.
   */
  public static ScreenViewModel newInstance(SearchRequestUseCase sruc, CertonaUseCase cuc) {
    return new ScreenViewModel(sruc, cuc);
  }
}
