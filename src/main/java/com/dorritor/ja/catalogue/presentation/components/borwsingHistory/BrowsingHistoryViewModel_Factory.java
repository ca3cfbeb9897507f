/*
 * Builds BrowsingHistoryViewModel objects for Dagger. Each get call asks the stored provider for a
 * CollectRequestUseCase and passes it to newInstance, so every call returns a new view model.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory;

import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowsingHistoryViewModel_Factory implements Factory<BrowsingHistoryViewModel> {
  /**
   * Kept as a provider rather than a resolved use case, so resolution waits until get runs.
   */
  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  public BrowsingHistoryViewModel_Factory(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
  }

  @Override
  public BrowsingHistoryViewModel get() {
    return newInstance(collectRequestUseCaseProvider.get());
  }

  public static BrowsingHistoryViewModel_Factory create(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    return new BrowsingHistoryViewModel_Factory(collectRequestUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case that is already resolved, with no provider.
   */
  public static BrowsingHistoryViewModel newInstance(CollectRequestUseCase collectRequestUseCase) {
    return new BrowsingHistoryViewModel(collectRequestUseCase);
  }
}
