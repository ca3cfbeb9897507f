/*
 * Sets the phoneNumMethodRepository field on a PhoneNumUseCase that already exists. injectMembers
 * takes the value from the Provider given to create or the constructor. The static
 * injectPhoneNumMethodRepository does the write, and PhoneNumUseCase_Factory also calls it.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumUseCase_MembersInjector implements MembersInjector<PhoneNumUseCase> {
  private final Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider;

  public PhoneNumUseCase_MembersInjector(
      Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider) {
    this.phoneNumMethodRepositoryProvider = phoneNumMethodRepositoryProvider;
  }

  public static MembersInjector<PhoneNumUseCase> create(
      Provider<PhoneNumMethodRepository> phoneNumMethodRepositoryProvider) {
    return new PhoneNumUseCase_MembersInjector(phoneNumMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumUseCase instance) {
    // Every call resolves the provider again, so a repeated injection can replace the field with a
    // different repository.
    injectPhoneNumMethodRepository(instance, phoneNumMethodRepositoryProvider.get());
  }

  public static void injectPhoneNumMethodRepository(PhoneNumUseCase instance,
      PhoneNumMethodRepository phoneNumMethodRepository) {
    // The assignment depends on the field staying non-private.
    instance.phoneNumMethodRepository = phoneNumMethodRepository;
  }
}
