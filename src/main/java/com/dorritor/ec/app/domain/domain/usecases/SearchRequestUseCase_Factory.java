/*
 * Hands out SearchRequestUseCase objects. get() constructs one with no arguments and then sets its
 * repository through the members injector, using a value taken from the held Provider. Every call
 * produces a distinct use case.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRequestUseCase_Factory implements Factory<SearchRequestUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRequestUseCase_Factory(Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchRequestUseCase get() {
    SearchRequestUseCase instance = newInstance();
    // The field is filled after construction because the use case takes no constructor arguments.
    SearchRequestUseCase_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    return instance;
  }

  /**
   * Only keeps the provider; the lookup waits for get().
   */
  public static SearchRequestUseCase_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRequestUseCase_Factory(searchRepositoryProvider);
  }

  public static SearchRequestUseCase newInstance() {
    return new SearchRequestUseCase();
  }
}
