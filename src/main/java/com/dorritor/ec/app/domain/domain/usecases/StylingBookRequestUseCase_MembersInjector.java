/*
 * Fills the repository field of a StylingBookRequestUseCase that was constructed elsewhere.
 * injectMembers fetches one StylingBookHttpBinMethodRepository from its provider per call and
 * hands it to the static setter, the same method the factory's get uses.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.StylingBookHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StylingBookRequestUseCase_MembersInjector implements MembersInjector<StylingBookRequestUseCase> {
  private final Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public StylingBookRequestUseCase_MembersInjector(
      Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<StylingBookRequestUseCase> create(
      Provider<StylingBookHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new StylingBookRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(StylingBookRequestUseCase instance) {
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(
      StylingBookRequestUseCase instance,
      StylingBookHttpBinMethodRepository httpBinMethodRepository) {
    // The field name matches the one in SimpleRequestUseCase, but its type here is
    // StylingBookHttpBinMethodRepository, and a later call replaces the stored value.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
