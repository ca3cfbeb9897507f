/*
 * Builds AccountDeletedViewModel instances for Dagger from two use-case providers. create stores
 * them, and each get() resolves both in order and passes them to newInstance, which calls the
 * constructor. Every get() yields a new view model.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletedViewModel_Factory implements Factory<AccountDeletedViewModel> {
  private final Provider<GetOrderUseCase> getOrderUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public AccountDeletedViewModel_Factory(Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.getOrderUseCaseProvider = getOrderUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public AccountDeletedViewModel get() {
    // The order-use-case provider is resolved before the CMS one. If either throws, no view model
    // is built.
    return newInstance(getOrderUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  public static AccountDeletedViewModel_Factory create(
      Provider<GetOrderUseCase> getOrderUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new AccountDeletedViewModel_Factory(getOrderUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  public static AccountDeletedViewModel newInstance(GetOrderUseCase getOrderUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new AccountDeletedViewModel(getOrderUseCase, cmsConfigRequestUseCase);
  }
}
