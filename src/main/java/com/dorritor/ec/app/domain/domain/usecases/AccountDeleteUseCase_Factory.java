/*
 * Supplies AccountDeleteUseCase objects to Dagger. get builds one with the no-argument constructor
 * and then sets its repository field through AccountDeleteUseCase_MembersInjector, using a value
 * taken from the provider on that call.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.AccountDeleteMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteUseCase_Factory implements Factory<AccountDeleteUseCase> {
  private final Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider;

  public AccountDeleteUseCase_Factory(
      Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider) {
    this.accountDeleteMethodRepositoryProvider = accountDeleteMethodRepositoryProvider;
  }

  @Override
  public AccountDeleteUseCase get() {
    // The repository is set only after construction, so the use case's constructor cannot rely on
    // it.
    AccountDeleteUseCase instance = newInstance();
    AccountDeleteUseCase_MembersInjector.injectAccountDeleteMethodRepository(instance, accountDeleteMethodRepositoryProvider.get());
    return instance;
  }

  public static AccountDeleteUseCase_Factory create(
      Provider<AccountDeleteMethodRepository> accountDeleteMethodRepositoryProvider) {
    return new AccountDeleteUseCase_Factory(accountDeleteMethodRepositoryProvider);
  }

  /**
   * Returns an instance whose repository field is not yet set.
   */
  public static AccountDeleteUseCase newInstance() {
    return new AccountDeleteUseCase();
  }
}
