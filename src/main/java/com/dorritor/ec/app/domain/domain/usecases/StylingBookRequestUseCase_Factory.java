/*
 * Supplies StylingBookRequestUseCase objects to Dagger. newInstance calls the no-argument
 * constructor, and get then fills the httpBinMethodRepository field with a
 * StylingBookHttpBinMethodRepository from the provider via the members injector's static setter.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.StylingBookHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylingBookRequestUseCase_Factory implements Factory<StylingBookRequestUseCase> {
  private final Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public StylingBookRequestUseCase_Factory(
      Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public StylingBookRequestUseCase get() {
    // Every get call returns a new use case, and whether the repository inside is shared depends
    // on how the provider is bound.
    StylingBookRequestUseCase instance = newInstance();
    StylingBookRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static StylingBookRequestUseCase_Factory create(
      Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new StylingBookRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  public static StylingBookRequestUseCase newInstance() {
    return new StylingBookRequestUseCase();
  }
}
