/*
 * Sets the httpBinMethodRepository field of an already built SimpleRequestUseCase. injectMembers
 * draws a repository from the provider kept since construction, then calls the static setter that
 * SimpleRequestUseCase_Factory also uses.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.HttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleRequestUseCase_MembersInjector implements MembersInjector<SimpleRequestUseCase> {
  private final Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public SimpleRequestUseCase_MembersInjector(
      Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<SimpleRequestUseCase> create(
      Provider<HttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new SimpleRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(SimpleRequestUseCase instance) {
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(
      SimpleRequestUseCase instance, HttpBinMethodRepository httpBinMethodRepository) {
    // Any earlier value is overwritten, and no null check is made, so a null from the caller is
    // stored as is.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
