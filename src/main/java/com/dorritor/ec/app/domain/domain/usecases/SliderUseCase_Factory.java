/*
 * Creates SliderUseCase objects. get() builds a bare instance and then sets its repository through
 * the members injector, using a value from the held Provider. Each call returns a new use case.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SliderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderUseCase_Factory implements Factory<SliderUseCase> {
  private final Provider<SliderRepository> sliderRepositoryProvider;

  public SliderUseCase_Factory(Provider<SliderRepository> sliderRepositoryProvider) {
    this.sliderRepositoryProvider = sliderRepositoryProvider;
  }

  @Override
  public SliderUseCase get() {
    SliderUseCase instance = newInstance();
    // The field can only be filled once the object exists, since the constructor takes nothing.
    SliderUseCase_MembersInjector.injectSliderRepository(instance, sliderRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the provider without resolving it until get().
   */
  public static SliderUseCase_Factory create(
      Provider<SliderRepository> sliderRepositoryProvider) {
    return new SliderUseCase_Factory(sliderRepositoryProvider);
  }

  public static SliderUseCase newInstance() {
    return new SliderUseCase();
  }
}
