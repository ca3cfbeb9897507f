/*
 * Builds LanguageSelectViewModel instances for Dagger. The factory keeps one Provider for the use
 * case, and each get pulls a value from it and hands it to the constructor through newInstance.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect;

import com.dorritor.ec.app.domain.domain.usecases.LanguageSelectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSelectViewModel_Factory implements Factory<LanguageSelectViewModel> {
  private final Provider<LanguageSelectUseCase> languageSelectUseCaseProvider;

  public LanguageSelectViewModel_Factory(
      Provider<LanguageSelectUseCase> languageSelectUseCaseProvider) {
    this.languageSelectUseCaseProvider = languageSelectUseCaseProvider;
  }

  @Override
  public LanguageSelectViewModel get() {
    // The provider is asked again on every call, so how that provider is scoped decides whether
    // the use case is shared between ViewModels or new for each one.
    return newInstance(languageSelectUseCaseProvider.get());
  }

  public static LanguageSelectViewModel_Factory create(
      Provider<LanguageSelectUseCase> languageSelectUseCaseProvider) {
    return new LanguageSelectViewModel_Factory(languageSelectUseCaseProvider);
  }

  public static LanguageSelectViewModel newInstance(LanguageSelectUseCase languageSelectUseCase) {
    return new LanguageSelectViewModel(languageSelectUseCase);
  }
}
