/*
 * Sets the httpBinMethodRepository field of an existing CollectRequestUseCase to a
 * CollectMethodRepository drawn from a Provider, and CollectRequestUseCase_Factory reuses the
 * static setter here after it constructs an instance.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CollectMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectRequestUseCase_MembersInjector implements MembersInjector<CollectRequestUseCase> {
  private final Provider<CollectMethodRepository> httpBinMethodRepositoryProvider;

  public CollectRequestUseCase_MembersInjector(
      Provider<CollectMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<CollectRequestUseCase> create(
      Provider<CollectMethodRepository> httpBinMethodRepositoryProvider) {
    return new CollectRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectRequestUseCase instance) {
    // Each call does one provider lookup, so calling injectMembers again replaces the field with
    // whatever the provider returns at that time.
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(
      CollectRequestUseCase instance, CollectMethodRepository httpBinMethodRepository) {
    // The factory shares this package-level field write, and it stores null unchanged.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
