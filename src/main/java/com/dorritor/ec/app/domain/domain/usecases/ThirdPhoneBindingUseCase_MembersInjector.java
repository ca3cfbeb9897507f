/*
 * Sets the thirdPhoneBindingHttpBinMethodRepository field on a ThirdPhoneBindingUseCase. Two entry
 * points end in the same assignment: injectMembers, which pulls the value from the provider given
 * at construction, and the static setter, which takes it from the caller and is what
 * ThirdPhoneBindingUseCase_Factory.get calls.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.ThirdPhoneBindingHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPhoneBindingUseCase_MembersInjector implements MembersInjector<ThirdPhoneBindingUseCase> {
  private final Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider;

  public ThirdPhoneBindingUseCase_MembersInjector(
      Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider) {
    this.thirdPhoneBindingHttpBinMethodRepositoryProvider = thirdPhoneBindingHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<ThirdPhoneBindingUseCase> create(
      Provider<ThirdPhoneBindingHttpBinMethodRepository> thirdPhoneBindingHttpBinMethodRepositoryProvider) {
    return new ThirdPhoneBindingUseCase_MembersInjector(thirdPhoneBindingHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(ThirdPhoneBindingUseCase instance) {
    // The provider is queried on every call, so injecting the same object twice may store a
    // different repository the second time.
    injectThirdPhoneBindingHttpBinMethodRepository(instance, thirdPhoneBindingHttpBinMethodRepositoryProvider.get());
  }

  public static void injectThirdPhoneBindingHttpBinMethodRepository(
      ThirdPhoneBindingUseCase instance,
      ThirdPhoneBindingHttpBinMethodRepository thirdPhoneBindingHttpBinMethodRepository) {
    instance.thirdPhoneBindingHttpBinMethodRepository = thirdPhoneBindingHttpBinMethodRepository;
  }
}
