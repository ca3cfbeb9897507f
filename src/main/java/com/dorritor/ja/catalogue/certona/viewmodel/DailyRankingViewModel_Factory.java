/*
 * Builds DailyRankingViewModel instances for Dagger from three use-case providers. A Factory
 * instance made through create keeps the providers and resolves all three on every get call, then
 * passes the results to newInstance, which runs the view model's constructor. newInstance can also
 * be called directly when the use cases are already at hand. Every get returns a new view model,
 * since newInstance always uses new.
 */
package com.dorritor.ja.catalogue.certona.viewmodel;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyRankingViewModel_Factory implements Factory<DailyRankingViewModel> {
  /**
   * Providers are held rather than their values, so each get asks them again; whether that yields
   * shared or fresh use cases depends on how those types are bound.
   */
  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public DailyRankingViewModel_Factory(Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.certonaUseCaseProvider = certonaUseCaseProvider;
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public DailyRankingViewModel get() {
    return newInstance(certonaUseCaseProvider.get(), collectRequestUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  public static DailyRankingViewModel_Factory create(
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new DailyRankingViewModel_Factory(certonaUseCaseProvider, collectRequestUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  public static DailyRankingViewModel newInstance(CertonaUseCase certonaUseCase,
      CollectRequestUseCase collectRequestUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new DailyRankingViewModel(certonaUseCase, collectRequestUseCase, cmsConfigRequestUseCase);
  }
}
