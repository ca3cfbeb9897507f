/*
 * Assigns the repository of a SearchRequestUseCase that already exists. injectMembers fetches a
 * value from the held Provider each time and passes it to the static setter, which the factory
 * also calls after building the object.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRequestUseCase_MembersInjector implements MembersInjector<SearchRequestUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchRequestUseCase_MembersInjector(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<SearchRequestUseCase> create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchRequestUseCase_MembersInjector(searchRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchRequestUseCase instance) {
    // Running this again on one object replaces the earlier value.
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Stores the argument directly into a package-visible field, null included.
   */
  public static void injectSearchRepository(SearchRequestUseCase instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }
}
