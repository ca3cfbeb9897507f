/*
 * Gives an existing PhoneBindingUseCase its phoneBindingHttpMethodRepository. injectMembers
 * resolves the repository from the Provider passed to create or the constructor. It then calls the
 * static injectPhoneBindingHttpMethodRepository, which PhoneBindingUseCase_Factory also calls
 * after it constructs a new instance.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneBindingUseCase_MembersInjector implements MembersInjector<PhoneBindingUseCase> {
  private final Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider;

  public PhoneBindingUseCase_MembersInjector(
      Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider) {
    this.phoneBindingHttpMethodRepositoryProvider = phoneBindingHttpMethodRepositoryProvider;
  }

  public static MembersInjector<PhoneBindingUseCase> create(
      Provider<PhoneBindingHttpMethodRepository> phoneBindingHttpMethodRepositoryProvider) {
    return new PhoneBindingUseCase_MembersInjector(phoneBindingHttpMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(PhoneBindingUseCase instance) {
    // The provider is queried on every call, so whether different use cases share one repository
    // depends on that provider's scope.
    injectPhoneBindingHttpMethodRepository(instance, phoneBindingHttpMethodRepositoryProvider.get());
  }

  public static void injectPhoneBindingHttpMethodRepository(PhoneBindingUseCase instance,
      PhoneBindingHttpMethodRepository phoneBindingHttpMethodRepository) {
    // The field is written directly from this package, so it must not be private.
    instance.phoneBindingHttpMethodRepository = phoneBindingHttpMethodRepository;
  }
}
