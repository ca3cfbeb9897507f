/*
 * Supplies ThirdPhoneBindingUseCase objects to Dagger. create wraps a provider in a new factory.
 * Each later get builds a use case with the no-argument constructor, stores one repository from
 * that provider in it through the members injector's static setter, and returns it.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ThirdPhoneBindingHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPhoneBindingUseCase_Factory implements Factory<ThirdPhoneBindingUseCase> {
  private final Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider;

  public ThirdPhoneBindingUseCase_Factory(
      Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider) {
    this.thirdPhoneBindingHttpBinMethodRepositoryProvider = thirdPhoneBindingHttpBinMethodRepositoryProvider;
  }

  @Override
  public ThirdPhoneBindingUseCase get() {
    ThirdPhoneBindingUseCase instance = newInstance();
    // Until this line runs the repository field is unset, so the object must not be handed out any
    // earlier.
    ThirdPhoneBindingUseCase_MembersInjector.injectThirdPhoneBindingHttpBinMethodRepository(instance, thirdPhoneBindingHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static ThirdPhoneBindingUseCase_Factory create(
      Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider) {
    return new ThirdPhoneBindingUseCase_Factory(thirdPhoneBindingHttpBinMethodRepositoryProvider);
  }

  public static ThirdPhoneBindingUseCase newInstance() {
    return new ThirdPhoneBindingUseCase();
  }
}
