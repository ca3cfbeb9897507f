/*
 * Builds StylingBookViewModel instances for Dagger from a single MailTypeUseCase provider.
 * create() wires the provider in, and get() resolves it and passes the value to newInstance, which
 * calls the constructor.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook;

import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StylingBookViewModel_Factory implements Factory<StylingBookViewModel> {
  private final Provider<MailTypeUseCase> mailTypeUseCaseProvider;

  public StylingBookViewModel_Factory(Provider<MailTypeUseCase> mailTypeUseCaseProvider) {
    this.mailTypeUseCaseProvider = mailTypeUseCaseProvider;
  }

  @Override
  public StylingBookViewModel get() {
    // The provider is read on every call, so each get() returns a new ViewModel.
    return newInstance(mailTypeUseCaseProvider.get());
  }

  public static StylingBookViewModel_Factory create(
      Provider<MailTypeUseCase> mailTypeUseCaseProvider) {
    return new StylingBookViewModel_Factory(mailTypeUseCaseProvider);
  }

  public static StylingBookViewModel newInstance(MailTypeUseCase mailTypeUseCase) {
    return new StylingBookViewModel(mailTypeUseCase);
  }
}
