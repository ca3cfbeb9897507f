/*
 * Builds ForgetPasswordViewModel instances for Dagger from seven use case providers. The
 * constructor and create only store the providers. Each get resolves all seven and passes the
 * results to newInstance, which calls the ViewModel constructor. The providers are held as final
 * fields and read on every call, so the factory itself keeps no per-ViewModel state.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import com.dorritor.ec.app.domain.domain.usecases.ChangePasswordUseCase;
import com.dorritor.ec.app.domain.domain.usecases.EmailCheckUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendEmailCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;
import com.dorritor.ec.app.domain.domain.usecases.ValidateEmailCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  /**
   * Each of the seven provider fields feeds exactly one ViewModel constructor argument and stays
   * unresolved until get runs.
   */
  private final Provider<EmailCheckUseCase> emailCheckUseCaseProvider;

  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<SendEmailCodeUseCase> sendEmailCodeUseCaseProvider;

  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<ValidateEmailCodeUseCase> validateEmailCodeUseCaseProvider;

  /**
   * Only stores the providers. No use case is created here, so building the factory does no work
   * on the dependencies themselves.
   */
  public ForgetPasswordViewModel_Factory(Provider<EmailCheckUseCase> emailCheckUseCaseProvider,
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SendEmailCodeUseCase> sendEmailCodeUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<ValidateEmailCodeUseCase> validateEmailCodeUseCaseProvider) {
    this.emailCheckUseCaseProvider = emailCheckUseCaseProvider;
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.sendEmailCodeUseCaseProvider = sendEmailCodeUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.validateEmailCodeUseCaseProvider = validateEmailCodeUseCaseProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // email check through validate email code. If any provider throws, the ViewModel is never
    // constructed. Each call yields a new ViewModel, even when the providers return shared
    // instances.
    return newInstance(emailCheckUseCaseProvider.get(), phoneNumUseCaseProvider.get(), sendPhoneCodeUseCaseProvider.get(), sendEmailCodeUseCaseProvider.get(), changePasswordUseCaseProvider.get(), sliderUseCaseProvider.get(), validateEmailCodeUseCaseProvider.get());
  }

  /**
   * Static way to build the factory. It forwards the same seven providers to the constructor in
   * the same order.
   */
  public static ForgetPasswordViewModel_Factory create(
      Provider<EmailCheckUseCase> emailCheckUseCaseProvider,
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SendEmailCodeUseCase> sendEmailCodeUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<ValidateEmailCodeUseCase> validateEmailCodeUseCaseProvider) {
    return new ForgetPasswordViewModel_Factory(emailCheckUseCaseProvider, phoneNumUseCaseProvider, sendPhoneCodeUseCaseProvider, sendEmailCodeUseCaseProvider, changePasswordUseCaseProvider, sliderUseCaseProvider, validateEmailCodeUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready instances and bypasses the providers. The parameter order
   * matches get, create and the ViewModel constructor. All parameter types differ, so a reordering
   * that is not applied everywhere fails to compile instead of silently swapping use cases.
   */
  public static ForgetPasswordViewModel newInstance(EmailCheckUseCase emailCheckUseCase,
      PhoneNumUseCase phoneNumUseCase, SendPhoneCodeUseCase sendPhoneCodeUseCase,
      SendEmailCodeUseCase sendEmailCodeUseCase, ChangePasswordUseCase changePasswordUseCase,
      SliderUseCase sliderUseCase, ValidateEmailCodeUseCase validateEmailCodeUseCase) {
    return new ForgetPasswordViewModel(emailCheckUseCase, phoneNumUseCase, sendPhoneCodeUseCase, sendEmailCodeUseCase, changePasswordUseCase, sliderUseCase, validateEmailCodeUseCase);
  }
}
