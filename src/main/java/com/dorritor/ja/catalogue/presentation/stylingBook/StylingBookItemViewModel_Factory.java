/*
 * Builds StylingBookItemViewModel instances for Dagger from a single MailRequestUseCase provider.
 * create() wires the provider in, and get() resolves it and passes the value to newInstance, which
 * calls the constructor.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook;

import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylingBookItemViewModel_Factory implements Factory<StylingBookItemViewModel> {
  private final Provider<MailRequestUseCase> mailRequestUseCaseProvider;

  public StylingBookItemViewModel_Factory(
      Provider<MailRequestUseCase> mailRequestUseCaseProvider) {
    this.mailRequestUseCaseProvider = mailRequestUseCaseProvider;
  }

  @Override
  public StylingBookItemViewModel get() {
    // The provider is read on every call, so each get() returns a new ViewModel.
    return newInstance(mailRequestUseCaseProvider.get());
  }

  public static StylingBookItemViewModel_Factory create(
      Provider<MailRequestUseCase> mailRequestUseCaseProvider) {
    return new StylingBookItemViewModel_Factory(mailRequestUseCaseProvider);
  }

  public static StylingBookItemViewModel newInstance(MailRequestUseCase mailRequestUseCase) {
    return new StylingBookItemViewModel(mailRequestUseCase);
  }
}
