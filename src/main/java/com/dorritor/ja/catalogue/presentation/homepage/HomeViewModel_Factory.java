/*
 * Builds HomeViewModel instances for Dagger from four use-case providers: home request, search
 * request, CMS config request and Certona. The constructor only stores the providers. Each get()
 * resolves all four and passes them to newInstance, which calls the view model constructor with
 * the arguments in that fixed order. create() is a static wrapper around the constructor.
 */
package com.dorritor.ja.catalogue.presentation.homepage;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * All four provider fields are final and set once, so a factory always builds from the same
   * providers.
   */
  private final Provider<HomeRequestUseCase> homeRequestUseCaseProvider;

  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public HomeViewModel_Factory(Provider<HomeRequestUseCase> homeRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.homeRequestUseCaseProvider = homeRequestUseCaseProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // All four providers are resolved on each call, in constructor-argument order. Whether the use
    // cases are shared between view models depends on each provider's scope.
    return newInstance(homeRequestUseCaseProvider.get(), searchRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get(), certonaUseCaseProvider.get());
  }

  /**
   * Static entry point that returns a new factory, equivalent to calling the constructor with the
   * same four providers.
   */
  public static HomeViewModel_Factory create(
      Provider<HomeRequestUseCase> homeRequestUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new HomeViewModel_Factory(homeRequestUseCaseProvider, searchRequestUseCaseProvider, cmsConfigRequestUseCaseProvider, certonaUseCaseProvider);
  }

  /**
   * Direct construction path with no providers: the argument order must match the HomeViewModel
   * constructor, which takes home, search, CMS config, then Certona.
   */
  public static HomeViewModel newInstance(HomeRequestUseCase homeRequestUseCase,
      SearchRequestUseCase searchRequestUseCase, CmsConfigRequestUseCase cmsConfigRequestUseCase,
      CertonaUseCase certonaUseCase) {
    return new HomeViewModel(homeRequestUseCase, searchRequestUseCase, cmsConfigRequestUseCase, certonaUseCase);
  }
}
