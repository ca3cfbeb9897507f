/*
 * Supplies PhoneBindingUseCase instances through Dagger's Factory interface. get first builds the
 * use case with its no-argument constructor. It then takes a PhoneBindingHttpMethodRepository from
 * the stored Provider and hands both objects to PhoneBindingUseCase_MembersInjector, which
 * performs the field assignment.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingUseCase_Factory implements Factory<PhoneBindingUseCase> {
  /**
   * Keeping the provider defers resolving the repository until get is called, and it is resolved
   * again on each call.
   */
  private final Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider;

  public PhoneBindingUseCase_Factory(
      Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider) {
    this.phoneBindingHttpMethodRepositoryProvider = phoneBindingHttpMethodRepositoryProvider;
  }

  @Override
  public PhoneBindingUseCase get() {
    PhoneBindingUseCase instance = newInstance();
    // Injection follows construction, so the field is still unset while the PhoneBindingUseCase
    // constructor runs and cannot be used there.
    PhoneBindingUseCase_MembersInjector.injectPhoneBindingHttpMethodRepository(instance, phoneBindingHttpMethodRepositoryProvider.get());
    return instance;
  }

  public static PhoneBindingUseCase_Factory create(
      Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider) {
    return new PhoneBindingUseCase_Factory(phoneBindingHttpMethodRepositoryProvider);
  }

  public static PhoneBindingUseCase newInstance() {
    return new PhoneBindingUseCase();
  }
}
