/*
 * Sets the repository field of an existing AccountDeleteUseCase from a Provider. injectMembers
 * asks the provider for a value each time it runs and hands it to the static
 * injectAccountDeleteMethodRepository, which the factory for the same use case also calls
 * directly.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.AccountDeleteMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDeleteUseCase_MembersInjector implements MembersInjector<AccountDeleteUseCase> {
  private final Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider;

  public AccountDeleteUseCase_MembersInjector(
      Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider) {
    this.accountDeleteMethodRepositoryProvider = accountDeleteMethodRepositoryProvider;
  }

  public static MembersInjector<AccountDeleteUseCase> create(
      Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider) {
    return new AccountDeleteUseCase_MembersInjector(accountDeleteMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountDeleteUseCase instance) {
    injectAccountDeleteMethodRepository(instance, accountDeleteMethodRepositoryProvider.get());
  }

  public static void injectAccountDeleteMethodRepository(AccountDeleteUseCase instance,
      AccountDeleteMethodRepository accountDeleteMethodRepository) {
    // Assigns the field directly, so it must stay non-private and visible from this package; any
    // earlier value is overwritten.
    instance.accountDeleteMethodRepository = accountDeleteMethodRepository;
  }
}
