/*
 * Supplies SimpleRequestUseCase objects to Dagger, wiring in a HttpBinMethodRepository from the
 * domain repositories package instead of the data package used by the other factories here. get
 * constructs the object first and only then sets the field.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.HttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleRequestUseCase_Factory implements Factory<SimpleRequestUseCase> {
  private final Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public SimpleRequestUseCase_Factory(
      Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public SimpleRequestUseCase get() {
    SimpleRequestUseCase instance = newInstance();
    // The provider is consulted once per get call, and its result goes straight to the static
    // setter.
    SimpleRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static SimpleRequestUseCase_Factory create(
      Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new SimpleRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  public static SimpleRequestUseCase newInstance() {
    return new SimpleRequestUseCase();
  }
}
