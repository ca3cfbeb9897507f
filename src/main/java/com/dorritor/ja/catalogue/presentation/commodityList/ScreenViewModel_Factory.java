/*
 * Creates ScreenViewModel objects for Dagger from five providers: StorePickupUseCase,
 * SearchRequestUseCase, CertonaUseCase, CollectRequestUseCase and CmsConfigRequestUseCase. The
 * constructor or the static create stores them. Every get asks all five providers for a use case
 * and hands them to newInstance, which calls the view model constructor. Because each get goes
 * back to the providers, whether two view models share a use case depends on how that use case is
 * bound, not on this class.
 */
package com.dorritor.ja.catalogue.presentation.commodityList;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.StorePickupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewModel_Factory implements Factory<ScreenViewModel> {
  private final Provider<StorePickupUseCase> storePickupUseCaseProvider;

  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public ScreenViewModel_Factory(Provider<StorePickupUseCase> storePickupUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.storePickupUseCaseProvider = storePickupUseCaseProvider;
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public ScreenViewModel get() {
    // Providers are asked in the view model constructor's order: StorePickupUseCase,
    // SearchRequestUseCase, CertonaUseCase, CollectRequestUseCase, then CmsConfigRequestUseCase.
    return newInstance(storePickupUseCaseProvider.get(), searchRequestUseCaseProvider.get(), certonaUseCaseProvider.get(), collectRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which share one instance.
   */
  public static ScreenViewModel_Factory create(
      Provider<StorePickupUseCase> storePickupUseCaseProvider,
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new ScreenViewModel_Factory(storePickupUseCaseProvider, searchRequestUseCaseProvider, certonaUseCaseProvider, collectRequestUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  /**
   * This is the direct construction path. get uses it, and callers that already hold all five use
   * cases can call it too.
   */
  public static ScreenViewModel newInstance(StorePickupUseCase storePickupUseCase,
      SearchRequestUseCase searchRequestUseCase, CertonaUseCase certonaUseCase,
      CollectRequestUseCase collectRequestUseCase, CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new ScreenViewModel(storePickupUseCase, searchRequestUseCase, certonaUseCase, collectRequestUseCase, cmsConfigRequestUseCase);
  }
}
