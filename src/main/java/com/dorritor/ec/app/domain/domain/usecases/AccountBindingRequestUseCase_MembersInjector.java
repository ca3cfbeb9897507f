/*
 * Fills the httpBinMethodRepository field of an existing AccountBindingRequestUseCase.
 * injectMembers pulls a repository from the stored provider and passes it to the static setter.
 * The factory also calls that setter directly, so both paths write the field the same way.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.AccountBindingHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBindingRequestUseCase_MembersInjector implements MembersInjector<AccountBindingRequestUseCase> {
  private final Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public AccountBindingRequestUseCase_MembersInjector(
      Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  public static MembersInjector<AccountBindingRequestUseCase> create(
      Provider<AccountBindingHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new AccountBindingRequestUseCase_MembersInjector(httpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountBindingRequestUseCase instance) {
    injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
  }

  public static void injectHttpBinMethodRepository(
      AccountBindingRequestUseCase instance,
      AccountBindingHttpBinMethodRepository httpBinMethodRepository) {
    // This is a plain assignment into a field of the same package, and a second call replaces the
    // earlier repository without any check.
    instance.httpBinMethodRepository = httpBinMethodRepository;
  }
}
