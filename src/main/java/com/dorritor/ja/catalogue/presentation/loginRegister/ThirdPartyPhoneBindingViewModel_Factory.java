/*
 * Builds ThirdPartyPhoneBindingViewModel instances for Dagger from seven use-case providers. The
 * constructor or create only stores the providers. Each get call asks every provider for a value
 * and hands the results, in a fixed order, to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get yields a new view model.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ThirdPhoneBindingUseCase;
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyPhoneBindingViewModel_Factory implements Factory<ThirdPartyPhoneBindingViewModel> {
  /**
   * Providers are held rather than instances so that each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider;

  private final Provider<ThirdPhoneBindingUseCase> thirdPhoneBindingUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<SaveContactUseCase> saveContactUseCaseProvider;

  private final Provider<BindLinkageUseCase> bindLinkageUseCaseProvider;

  public ThirdPartyPhoneBindingViewModel_Factory(
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ThirdPhoneBindingUseCase> thirdPhoneBindingUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.verificationCodeUseCaseProvider = verificationCodeUseCaseProvider;
    this.thirdPhoneBindingUseCaseProvider = thirdPhoneBindingUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.bindLinkageUseCaseProvider = bindLinkageUseCaseProvider;
  }

  /**
   * Pulls one value from each of the seven providers in field order. Whatever scoping a provider
   * applies decides whether a use case is shared or fresh for each view model.
   */
  @Override
  public ThirdPartyPhoneBindingViewModel get() {
    return newInstance(phoneNumUseCaseProvider.get(), sendPhoneCodeUseCaseProvider.get(), verificationCodeUseCaseProvider.get(), thirdPhoneBindingUseCaseProvider.get(), sliderUseCaseProvider.get(), saveContactUseCaseProvider.get(), bindLinkageUseCaseProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; it returns a new factory on each call, unlike the
   * single shared instance the key factory returns.
   */
  public static ThirdPartyPhoneBindingViewModel_Factory create(
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<ThirdPhoneBindingUseCase> thirdPhoneBindingUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    return new ThirdPartyPhoneBindingViewModel_Factory(phoneNumUseCaseProvider, sendPhoneCodeUseCaseProvider, verificationCodeUseCaseProvider, thirdPhoneBindingUseCaseProvider, sliderUseCaseProvider, saveContactUseCaseProvider, bindLinkageUseCaseProvider);
  }

  /**
   * Takes ready-made use cases directly, so a caller holding instances can skip the providers. The
   * arguments pass straight through, so their order must match the view model constructor.
   */
  public static ThirdPartyPhoneBindingViewModel newInstance(PhoneNumUseCase pnuc,
      SendPhoneCodeUseCase spcuc, VerificationCodeUseCase vcuc,
      ThirdPhoneBindingUseCase tpbuc, SliderUseCase suc, SaveContactUseCase scuc,
      BindLinkageUseCase bluc) {
    return new ThirdPartyPhoneBindingViewModel(pnuc, spcuc, vcuc, tpbuc, suc, scuc, bluc);
  }
}
