/*
 * Builds PhoneNumUseCase objects through Dagger's Factory interface. get calls the no-argument
 * constructor, then fills the repository using a PhoneNumMethodRepository taken from the stored
 * Provider. The assignment goes through PhoneNumUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumUseCase_Factory implements Factory<PhoneNumUseCase> {
  /**
   * Holding the provider means a repository is resolved on each get call, not once in advance.
   */
  private final Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider;

  public PhoneNumUseCase_Factory(
      Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider) {
    this.phoneNumMethodRepositoryProvider = phoneNumMethodRepositoryProvider;
  }

  @Override
  public PhoneNumUseCase get() {
    PhoneNumUseCase instance = newInstance();
    // Setting the field after construction means the PhoneNumUseCase constructor cannot read it.
    PhoneNumUseCase_MembersInjector.injectPhoneNumMethodRepository(instance, phoneNumMethodRepositoryProvider.get());
    return instance;
  }

  public static PhoneNumUseCase_Factory create(
      Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider) {
    return new PhoneNumUseCase_Factory(phoneNumMethodRepositoryProvider);
  }

  public static PhoneNumUseCase newInstance() {
    return new PhoneNumUseCase();
  }
}
