/*
 * Builds RegisterViewModel instances for Dagger from nine use-case providers. The constructor or
 * the static create method stores the providers. get pulls one value from each provider and hands
 * them to newInstance, which calls the RegisterViewModel constructor. newInstance can also be
 * called directly with ready-made use cases, skipping the providers. The factory's only state is
 * the final provider fields, so one factory can serve many get calls.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.RegisteredUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.VerificationCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each provider field is read only inside get, and the field order mirrors the RegisterViewModel
 * constructor's parameter order.
 */
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider;

  private final Provider<RegisteredUseCase> registeredUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<SaveContactUseCase> saveContactUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<BindLinkageUseCase> bindLinkageUseCaseProvider;

  private final Provider<HKAppPushUseCase> hkAppPushUseCaseProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only later, with a
   * NullPointerException when get dereferences it.
   */
  public RegisterViewModel_Factory(Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<RegisteredUseCase> registeredUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider,
      Provider<HKAppPushUseCase> hkAppPushUseCaseProvider) {
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.verificationCodeUseCaseProvider = verificationCodeUseCaseProvider;
    this.registeredUseCaseProvider = registeredUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.bindLinkageUseCaseProvider = bindLinkageUseCaseProvider;
    this.hkAppPushUseCaseProvider = hkAppPushUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Calls get on every provider in turn, once per call to this method. Whether the view model
    // receives fresh or shared use cases therefore depends on how each provider is bound. An
    // exception from any provider aborts construction before RegisterViewModel is built.
    return newInstance(phoneNumUseCaseProvider.get(), sendPhoneCodeUseCaseProvider.get(), verificationCodeUseCaseProvider.get(), registeredUseCaseProvider.get(), sliderUseCaseProvider.get(), saveContactUseCaseProvider.get(), getUserDataUseCaseProvider.get(), bindLinkageUseCaseProvider.get(), hkAppPushUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory, and its argument order
   * matches newInstance's.
   */
  public static RegisterViewModel_Factory create(Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<RegisteredUseCase> registeredUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider,
      Provider<HKAppPushUseCase> hkAppPushUseCaseProvider) {
    return new RegisterViewModel_Factory(phoneNumUseCaseProvider, sendPhoneCodeUseCaseProvider, verificationCodeUseCaseProvider, registeredUseCaseProvider, sliderUseCaseProvider, saveContactUseCaseProvider, getUserDataUseCaseProvider, bindLinkageUseCaseProvider, hkAppPushUseCaseProvider);
  }

  /**
   * Passes the nine use cases straight through by position, so adding or reordering a
   * RegisterViewModel constructor parameter requires updating this signature, get and the provider
   * fields together.
   */
  public static RegisterViewModel newInstance(PhoneNumUseCase phoneNumUseCase,
      SendPhoneCodeUseCase sendPhoneCodeUseCase, VerificationCodeUseCase verificationCodeUseCase,
      RegisteredUseCase registeredUseCase, SliderUseCase sliderUseCase,
      SaveContactUseCase saveContactUseCase, GetUserDataUseCase getUserDataUseCase,
      BindLinkageUseCase bindLinkageUseCase, HKAppPushUseCase hkAppPushUseCase) {
    return new RegisterViewModel(phoneNumUseCase, sendPhoneCodeUseCase, verificationCodeUseCase, registeredUseCase, sliderUseCase, saveContactUseCase, getUserDataUseCase, bindLinkageUseCase, hkAppPushUseCase);
  }
}
