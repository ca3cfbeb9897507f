/*
 * Builds PersonalRecommendViewModel objects for Dagger. get fetches a CollectRequestUseCase from
 * the stored provider and passes it to newInstance, which calls the constructor, so repeated calls
 * give separate view models.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend;

import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalRecommendViewModel_Factory implements Factory<PersonalRecommendViewModel> {
  /**
   * Resolution through this provider happens on each get call, not when the factory is built.
   */
  private final Provider<CollectRequestUseCase> collectRequestUseCaseProvider;

  public PersonalRecommendViewModel_Factory(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    this.collectRequestUseCaseProvider = collectRequestUseCaseProvider;
  }

  @Override
  public PersonalRecommendViewModel get() {
    return newInstance(collectRequestUseCaseProvider.get());
  }

  public static PersonalRecommendViewModel_Factory create(
      Provider<CollectRequestUseCase> collectRequestUseCaseProvider) {
    return new PersonalRecommendViewModel_Factory(collectRequestUseCaseProvider);
  }

  /**
   * Static entry point for building the view model from a use case the caller has already
   * resolved.
   */
  public static PersonalRecommendViewModel newInstance(
      CollectRequestUseCase collectRequestUseCase) {
    return new PersonalRecommendViewModel(collectRequestUseCase);
  }
}
