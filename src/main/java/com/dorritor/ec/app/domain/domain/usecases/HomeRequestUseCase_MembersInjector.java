/*
 * Fills the httpBinMethodRepository field of an existing HomeRequestUseCase. The Provider is kept
 * from construction, each injectMembers call fetches one value from it, and the static setter
 * performs the write that HomeRequestUseCase_Factory also uses.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRequestUseCase_MembersInjector implements MembersInjector<HomeRequestUseCase> {
  private final Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public HomeRequestUseCase_MembersInjector(
      Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<HomeRequestUseCase> create(
      Provider<HomeHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new HomeRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeRequestUseCase instance) {
    // No earlier value is checked, so a second call on the same instance replaces the repository
    // with the Provider's new result.
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(HomeRequestUseCase instance,
      HomeHttpBinMethodRepository httpBinMethodRepository) {
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
