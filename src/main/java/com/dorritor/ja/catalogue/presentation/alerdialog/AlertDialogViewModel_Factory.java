/*
 * Creates AlertDialogViewModel objects for Dagger, feeding each one a SearchRequestUseCase from
 * the provider passed to the constructor. get() resolves the provider on every call and passes the
 * result to newInstance(). Callers can also use the static create() and newInstance() to build the
 * factory or the view model directly.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog;

import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertDialogViewModel_Factory implements Factory<AlertDialogViewModel> {
  private final Provider<SearchRequestUseCase> searchRequestUseCaseProvider;

  public AlertDialogViewModel_Factory(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider) {
    this.searchRequestUseCaseProvider = searchRequestUseCaseProvider;
  }

  @Override
  public AlertDialogViewModel get() {
    // Every call yields a fresh view model, and the provider's own scoping decides whether the use
    // case is reused.
    return newInstance(searchRequestUseCaseProvider.get());
  }

  public static AlertDialogViewModel_Factory create(
      Provider<SearchRequestUseCase> searchRequestUseCaseProvider) {
    return new AlertDialogViewModel_Factory(searchRequestUseCaseProvider);
  }

  public static AlertDialogViewModel newInstance(SearchRequestUseCase searchRequestUseCase) {
    return new AlertDialogViewModel(searchRequestUseCase);
  }
}
