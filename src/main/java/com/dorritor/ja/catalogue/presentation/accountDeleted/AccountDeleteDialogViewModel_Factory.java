/*
 * Builds AccountDeleteDialogViewModel instances for Dagger from four use-case providers. create
 * stores them, and each get() resolves every provider in constructor order and passes the values
 * to newInstance, which calls the constructor. newInstance also serves callers that already hold
 * the use cases. No other state is kept.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

import com.dorritor.ec.app.domain.domain.usecases.AccountDeleteUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeleteDialogViewModel_Factory implements Factory<AccountDeleteDialogViewModel> {
  /**
   * Providers are kept unresolved, so each get() fetches current dependency values.
   */
  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider;

  public AccountDeleteDialogViewModel_Factory(Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider) {
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.accountDeleteUseCaseProvider = accountDeleteUseCaseProvider;
  }

  @Override
  public AccountDeleteDialogViewModel get() {
    // Returns a new view model on every call. If any provider throws, the constructor is never
    // reached.
    return newInstance(phoneNumUseCaseProvider.get(), sendPhoneCodeUseCaseProvider.get(), sliderUseCaseProvider.get(), accountDeleteUseCaseProvider.get());
  }

  public static AccountDeleteDialogViewModel_Factory create(
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<AccountDeleteUseCase> accountDeleteUseCaseProvider) {
    // A fresh factory is returned per call because it wraps the caller's providers.
    return new AccountDeleteDialogViewModel_Factory(phoneNumUseCaseProvider, sendPhoneCodeUseCaseProvider, sliderUseCaseProvider, accountDeleteUseCaseProvider);
  }

  public static AccountDeleteDialogViewModel newInstance(PhoneNumUseCase phoneNumUseCase,
      SendPhoneCodeUseCase sendPhoneCodeUseCase, SliderUseCase sliderUseCase,
      AccountDeleteUseCase accountDeleteUseCase) {
    // Arguments are passed positionally, so their order must follow the constructor's parameter
    // order.
    return new AccountDeleteDialogViewModel(phoneNumUseCase, sendPhoneCodeUseCase, sliderUseCase, accountDeleteUseCase);
  }
}
