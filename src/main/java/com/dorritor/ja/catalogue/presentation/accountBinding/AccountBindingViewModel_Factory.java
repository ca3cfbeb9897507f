/*
 * Builds AccountBindingViewModel objects for Dagger by taking an AccountBindingRequestUseCase from
 * a stored provider and handing it to the view model constructor. The provider is kept at
 * construction and read only inside get(), so the use case is resolved at the moment a view model
 * is requested. The static create() and newInstance() build the factory or the view model
 * directly, without needing an instance first.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding;

import com.dorritor.ec.app.domain.domain.usecases.AccountBindingRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindingViewModel_Factory implements Factory<AccountBindingViewModel> {
  private final Provider<AccountBindingRequestUseCase> accountBindingRequestUseCaseProvider;

  public AccountBindingViewModel_Factory(
      Provider<AccountBindingRequestUseCase> accountBindingRequestUseCaseProvider) {
    this.accountBindingRequestUseCaseProvider = accountBindingRequestUseCaseProvider;
  }

  @Override
  public AccountBindingViewModel get() {
    // Each call builds a new view model. Whether the use case instance is shared between calls
    // depends on the provider's scope, not on this class.
    return newInstance(accountBindingRequestUseCaseProvider.get());
  }

  public static AccountBindingViewModel_Factory create(
      Provider<AccountBindingRequestUseCase> accountBindingRequestUseCaseProvider) {
    return new AccountBindingViewModel_Factory(accountBindingRequestUseCaseProvider);
  }

  public static AccountBindingViewModel newInstance(
      AccountBindingRequestUseCase accountBindingRequestUseCase) {
    return new AccountBindingViewModel(accountBindingRequestUseCase);
  }
}
