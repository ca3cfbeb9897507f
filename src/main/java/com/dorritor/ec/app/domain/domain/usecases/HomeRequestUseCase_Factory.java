/*
 * Supplies new HomeRequestUseCase objects: get() creates an empty one through newInstance(), asks
 * the stored Provider for a HomeHttpBinMethodRepository, and sets it with the static setter of
 * HomeRequestUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRequestUseCase_Factory implements Factory<HomeRequestUseCase> {
  private final Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public HomeRequestUseCase_Factory(
      Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public HomeRequestUseCase get() {
    // At this point the repository field is still unset; it is filled on the next line, after the
    // constructor has returned.
    HomeRequestUseCase instance = newInstance();
    HomeRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static HomeRequestUseCase_Factory create(
      Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new HomeRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  public static HomeRequestUseCase newInstance() {
    return new HomeRequestUseCase();
  }
}
