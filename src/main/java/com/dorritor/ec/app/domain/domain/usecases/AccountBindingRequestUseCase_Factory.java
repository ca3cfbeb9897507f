/*
 * Supplies AccountBindingRequestUseCase objects to Dagger. get builds one with the no-argument
 * constructor, then sets its repository field through the members injector's static setter, using
 * a value taken from the stored provider. Each get call yields a new use case and asks the
 * provider again.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.AccountBindingHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBindingRequestUseCase_Factory implements Factory<AccountBindingRequestUseCase> {
  private final Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public AccountBindingRequestUseCase_Factory(
      Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public AccountBindingRequestUseCase get() {
    // The constructor runs before the field is filled, so the repository is still null inside it.
    AccountBindingRequestUseCase instance = newInstance();
    AccountBindingRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static AccountBindingRequestUseCase_Factory create(
      Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new AccountBindingRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  public static AccountBindingRequestUseCase newInstance() {
    return new AccountBindingRequestUseCase();
  }
}
