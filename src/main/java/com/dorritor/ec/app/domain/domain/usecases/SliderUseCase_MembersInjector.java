/*
 * Sets the repository of an existing SliderUseCase. injectMembers takes a value from the held
 * Provider on each call and routes it through the static setter, which the factory also uses after
 * construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SliderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SliderUseCase_MembersInjector implements MembersInjector<SliderUseCase> {
  private final Provider<SliderRepository> sliderRepositoryProvider;

  public SliderUseCase_MembersInjector(Provider<SliderRepository> sliderRepositoryProvider) {
    this.sliderRepositoryProvider = sliderRepositoryProvider;
  }

  public static MembersInjector<SliderUseCase> create(
      Provider<SliderRepository> sliderRepositoryProvider) {
    return new SliderUseCase_MembersInjector(sliderRepositoryProvider);
  }

  @Override
  public void injectMembers(SliderUseCase instance) {
    // A repeated call replaces the earlier repository with the provider's latest value.
    injectSliderRepository(instance, sliderRepositoryProvider.get());
  }

  /**
   * Writes straight into a field that must stay package-visible. The value is stored unchecked.
   */
  public static void injectSliderRepository(SliderUseCase instance,
      SliderRepository sliderRepository) {
    instance.sliderRepository = sliderRepository;
  }
}
