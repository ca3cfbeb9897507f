/*
 * Builds ThousandRecommedViewModel objects for Dagger. Each get call resolves a
 * CollectRequestUseCase through the stored provider and forwards it to newInstance, so every call
 * yields a new view model.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed;

import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThousandRecommedViewModel_Factory implements Factory<ThousandRecommedViewModel> {
  /**
   * Stored as a provider so the use case is looked up when get runs rather than at construction.
   */
  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  public ThousandRecommedViewModel_Factory(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
  }

  @Override
  public ThousandRecommedViewModel get() {
    return newInstance(collectRequestUseCaseProvider.get());
  }

  public static ThousandRecommedViewModel_Factory create(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    return new ThousandRecommedViewModel_Factory(collectRequestUseCaseProvider);
  }

  /**
   * Creates the view model directly from a resolved use case, skipping the provider.
   */
  public static ThousandRecommedViewModel newInstance(CollectRequestUseCase collectRequestUseCase) {
    return new ThousandRecommedViewModel(collectRequestUseCase);
  }
}
