/*
 * Builds LTwoPageViewModel instances from four use-case dependencies, each reached through a
 * javax.inject Provider. The constructor or create() only stores the providers. get() pulls one
 * value from each provider and passes them to newInstance(), which calls the LTwoPageViewModel
 * constructor directly. Nothing is cached here, so every get() call constructs a new view model.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LTwoRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTwoPageViewModel_Factory implements Factory<LTwoPageViewModel> {
  private final Provider<LTwoRequestUseCase> lTwoRequestUseCaseProvider;

  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public LTwoPageViewModel_Factory(Provider<LTwoRequestUseCase> lTwoRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.lTwoRequestUseCaseProvider = lTwoRequestUseCaseProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public LTwoPageViewModel get() {
    // Each provider is asked for a value on every call, in the order LTwo request, search request,
    // CMS config, Certona. That order matches the parameters of newInstance and of the view model
    // constructor.
    return newInstance(lTwoRequestUseCaseProvider.get(), searchRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check the providers for null, so a null
   * provider only fails later, when get() calls it.
   */
  public static LTwoPageViewModel_Factory create(
      Provider<LTwoRequestUseCase> lTwoRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new LTwoPageViewModel_Factory(lTwoRequestUseCaseProvider, searchRequestUseCaseProvider, cmsConfigRequestUseCaseProvider, certonaUseCaseProvider);
  }

  public static LTwoPageViewModel newInstance(LTwoRequestUseCase lTwoRequestUseCase,
      SearchRequestUseCase searchRequestUseCase, CmsConfigRequestUseCase cmsConfigRequestUseCase,
      CertonaUseCase certonaUseCase) {
    return new LTwoPageViewModel(lTwoRequestUseCase, searchRequestUseCase, cmsConfigRequestUseCase, certonaUseCase);
  }
}
