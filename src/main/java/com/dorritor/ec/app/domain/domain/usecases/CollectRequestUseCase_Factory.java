/*
 * Builds CollectRequestUseCase objects for Dagger: get creates one with the no-argument
 * constructor, then sets its httpBinMethodRepository field through
 * CollectRequestUseCase_MembersInjector, using the CollectMethodRepository provider held here.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CollectMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectRequestUseCase_Factory implements Factory<CollectRequestUseCase> {
  private final Provider<CollectMethodRepository> httpBinMethodRepositoryProvider;

  public CollectRequestUseCase_Factory(
      Provider<CollectMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public CollectRequestUseCase get() {
    // Construction comes before injection, so the use case's constructor runs while
    // httpBinMethodRepository is still null.
    CollectRequestUseCase instance = newInstance();
    CollectRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static CollectRequestUseCase_Factory create(
      Provider<CollectMethodRepository> httpBinMethodRepositoryProvider) {
    return new CollectRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  /**
   * Constructs the use case without injecting anything, so callers must set the repository
   * themselves.
   */
  public static CollectRequestUseCase newInstance() {
    return new CollectRequestUseCase();
  }
}
