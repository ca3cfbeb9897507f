/*
 * Assigns a CertonaMethodRepository to an existing CertonaUseCase: injectMembers takes one from
 * the provider on each call and passes it to the static injectCertonaMethodRepository, which
 * performs the field write.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.CertonaMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertonaUseCase_MembersInjector implements MembersInjector<CertonaUseCase> {
  private final Provider<CertonaMethodRepository> certonaMethodRepositoryProvider;

  public CertonaUseCase_MembersInjector(
      Provider<CertonaMethodRepository> certonaMethodRepositoryProvider) {
    this.certonaMethodRepositoryProvider = certonaMethodRepositoryProvider;
  }

  public static MembersInjector<CertonaUseCase> create(
      Provider<CertonaMethodRepository> certonaMethodRepositoryProvider) {
    return new CertonaUseCase_MembersInjector(certonaMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(CertonaUseCase instance) {
    injectCertonaMethodRepository(instance, certonaMethodRepositoryProvider.get());
  }

  public static void injectCertonaMethodRepository(CertonaUseCase instance,
      CertonaMethodRepository certonaMethodRepository) {
    // Writes the field directly, so it must stay non-private and package-visible; a second call
    // replaces the earlier repository.
    instance.certonaMethodRepository = certonaMethodRepository;
  }
}
