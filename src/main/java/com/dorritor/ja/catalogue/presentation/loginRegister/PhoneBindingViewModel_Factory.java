/*
 * Builds PhoneBindingViewModel instances for Dagger from seven use case providers. The constructor
 * and create only store the providers. Each get resolves all seven and passes the results to
 * newInstance, which calls the ViewModel constructor. The providers are final fields read on every
 * call, so the factory holds no per-ViewModel state.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneBindingUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SaveContactUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ValidateCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindingViewModel_Factory implements Factory<PhoneBindingViewModel> {
  /**
   * Each of the seven provider fields feeds one PhoneBindingViewModel constructor argument and
   * stays unresolved until get runs.
   */
  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<ValidateCodeUseCase> validateCodeUseCaseProvider;

  private final Provider<PhoneBindingUseCase> phoneBindingUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<SaveContactUseCase> saveContactUseCaseProvider;

  private final Provider<BindLinkageUseCase> bindLinkageUseCaseProvider;

  /**
   * Only stores the providers. No use case is created here.
   */
  public PhoneBindingViewModel_Factory(Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<PhoneBindingUseCase> phoneBindingUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.validateCodeUseCaseProvider = validateCodeUseCaseProvider;
    this.phoneBindingUseCaseProvider = phoneBindingUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.saveContactUseCaseProvider = saveContactUseCaseProvider;
    this.bindLinkageUseCaseProvider = bindLinkageUseCaseProvider;
  }

  @Override
  public PhoneBindingViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order, from
    // phone number through bind linkage. If one throws, the ViewModel is never built. Each call
    // yields a new ViewModel, whatever scoping the providers apply to the use cases.
    return newInstance(phoneNumUseCaseProvider.get(), sendPhoneCodeUseCaseProvider.get(), validateCodeUseCaseProvider.get(), phoneBindingUseCaseProvider.get(), sliderUseCaseProvider.get(), saveContactUseCaseProvider.get(), bindLinkageUseCaseProvider.get());
  }

  /**
   * Static way to build the factory. It forwards the seven providers to the constructor in the
   * same order.
   */
  public static PhoneBindingViewModel_Factory create(
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<ValidateCodeUseCase> validateCodeUseCaseProvider,
      Provider<PhoneBindingUseCase> phoneBindingUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<SaveContactUseCase> saveContactUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    return new PhoneBindingViewModel_Factory(phoneNumUseCaseProvider, sendPhoneCodeUseCaseProvider, validateCodeUseCaseProvider, phoneBindingUseCaseProvider, sliderUseCaseProvider, saveContactUseCaseProvider, bindLinkageUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready instances and skips the providers. The parameter order matches
   * get, create and the ViewModel constructor. All seven types differ, so an inconsistent
   * reordering fails to compile.
   */
  public static PhoneBindingViewModel newInstance(PhoneNumUseCase phoneNumUseCase,
      SendPhoneCodeUseCase sendPhoneCodeUseCase, ValidateCodeUseCase validateCodeUseCase,
      PhoneBindingUseCase phoneBindingUseCase, SliderUseCase sliderUseCase,
      SaveContactUseCase saveContactUseCase, BindLinkageUseCase bindLinkageUseCase) {
    return new PhoneBindingViewModel(phoneNumUseCase, sendPhoneCodeUseCase, validateCodeUseCase, phoneBindingUseCase, sliderUseCase, saveContactUseCase, bindLinkageUseCase);
  }
}
