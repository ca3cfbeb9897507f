/*
 * Injects the language-selection repository into an existing LanguageSelectUseCase. The
 * constructor keeps the Provider, injectMembers takes one value from it per call, and the static
 * setter does the actual field write, which LanguageSelectUseCase_Factory uses too.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.LanguageSelectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageSelectUseCase_MembersInjector implements MembersInjector<LanguageSelectUseCase> {
  private final Provider<LanguageSelectRepository> languageSelectRepositoryProvider;

  public LanguageSelectUseCase_MembersInjector(
      Provider<LanguageSelectRepository> languageSelectRepositoryProvider) {
    this.languageSelectRepositoryProvider = languageSelectRepositoryProvider;
  }

  public static MembersInjector<LanguageSelectUseCase> create(
      Provider<LanguageSelectRepository> languageSelectRepositoryProvider) {
    return new LanguageSelectUseCase_MembersInjector(languageSelectRepositoryProvider);
  }

  @Override
  public void injectMembers(LanguageSelectUseCase instance) {
    // Repeated calls on one instance each fetch a new value and overwrite the previous one.
    injectLanguageSelectRepository(instance, languageSelectRepositoryProvider.get());
  }

  public static void injectLanguageSelectRepository(LanguageSelectUseCase instance,
      LanguageSelectRepository languageSelectRepository) {
    // This is a plain field assignment with no checks.
    instance.languageSelectRepository = languageSelectRepository;
  }
}
