/*
 * Creates PeopleViewModel objects for Dagger from two providers, one for SearchRequestUseCase and
 * one for CmsConfigRequestUseCase. The providers are stored once at construction. Every get asks
 * each provider for its use case and passes both to newInstance, which calls the view model
 * constructor.
 */
package com.dorritor.ja.catalogue.presentation.classify.fragment;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewModel_Factory implements Factory<PeopleViewModel> {
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public PeopleViewModel_Factory(Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public PeopleViewModel get() {
    // Arguments follow the constructor's order, the search use case first and then the config use
    // case. Both providers are asked on every call.
    return newInstance(searchRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  public static PeopleViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new PeopleViewModel_Factory(searchRequestUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  public static PeopleViewModel newInstance(SearchRequestUseCase searchRequestUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new PeopleViewModel(searchRequestUseCase, cmsConfigRequestUseCase);
  }
}
