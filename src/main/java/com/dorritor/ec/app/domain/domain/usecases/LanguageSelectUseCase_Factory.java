/*
 * Provides LanguageSelectUseCase objects: get() creates a bare instance, draws a
 * LanguageSelectRepository from the Provider kept since construction, and sets it through the
 * static setter in LanguageSelectUseCase_MembersInjector before returning.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.LanguageSelectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectUseCase_Factory implements Factory<LanguageSelectUseCase> {
  private final Provider<LanguageSelectRepository> languageSelectRepositoryProvider;

  public LanguageSelectUseCase_Factory(
      Provider<LanguageSelectRepository> languageSelectRepositoryProvider) {
    this.languageSelectRepositoryProvider = languageSelectRepositoryProvider;
  }

  @Override
  public LanguageSelectUseCase get() {
    // newInstance() uses the no-argument constructor, which therefore runs before the repository
    // exists on the object.
    LanguageSelectUseCase instance = newInstance();
    LanguageSelectUseCase_MembersInjector.injectLanguageSelectRepository(instance, languageSelectRepositoryProvider.get());
    // Each call yields a distinct object.
    return instance;
  }

  public static LanguageSelectUseCase_Factory create(
      Provider<LanguageSelectRepository> languageSelectRepositoryProvider) {
    return new LanguageSelectUseCase_Factory(languageSelectRepositoryProvider);
  }

  public static LanguageSelectUseCase newInstance() {
    return new LanguageSelectUseCase();
  }
}
