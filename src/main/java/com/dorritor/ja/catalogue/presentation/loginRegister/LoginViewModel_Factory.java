/*
 * Builds LoginViewModel instances for Dagger from six use case providers. The constructor and
 * create only store the providers. Each get resolves all six and hands them to newInstance, which
 * calls the ViewModel constructor. The providers are final fields read on every call, so the
 * factory keeps no per-ViewModel state.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.GetUserDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LoginUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PhoneNumUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SendPhoneCodeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.SliderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The six provider fields map one-to-one onto the LoginViewModel constructor arguments and stay
   * unresolved until get runs.
   */
  private final Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider;

  private final Provider<SliderUseCase> sliderUseCaseProvider;

  private final Provider<PhoneNumUseCase> phoneNumUseCaseProvider;

  /**
   * This field holds the LoginUseCase provider under the name simpleRequestUseCaseProvider. It is
   * passed as the fourth constructor argument.
   */
  private final Provider<LoginUseCase> simpleRequestUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<BindLinkageUseCase> bindLinkageUseCaseProvider;

  /**
   * Only stores the providers. Nothing is resolved at this point.
   */
  public LoginViewModel_Factory(Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<LoginUseCase> simpleRequestUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    this.sendPhoneCodeUseCaseProvider = sendPhoneCodeUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.phoneNumUseCaseProvider = phoneNumUseCaseProvider;
    this.simpleRequestUseCaseProvider = simpleRequestUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.bindLinkageUseCaseProvider = bindLinkageUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order, starting
    // with the phone code sender and ending with the linkage binder. A provider that throws stops
    // construction. Every call returns a new ViewModel.
    return newInstance(sendPhoneCodeUseCaseProvider.get(), sliderUseCaseProvider.get(), phoneNumUseCaseProvider.get(), simpleRequestUseCaseProvider.get(), getUserDataUseCaseProvider.get(), bindLinkageUseCaseProvider.get());
  }

  /**
   * Static way to build the factory. It passes the six providers to the constructor unchanged and
   * in the same order.
   */
  public static LoginViewModel_Factory create(
      Provider<SendPhoneCodeUseCase> sendPhoneCodeUseCaseProvider,
      Provider<SliderUseCase> sliderUseCaseProvider,
      Provider<PhoneNumUseCase> phoneNumUseCaseProvider,
      Provider<LoginUseCase> simpleRequestUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    return new LoginViewModel_Factory(sendPhoneCodeUseCaseProvider, sliderUseCaseProvider, phoneNumUseCaseProvider, simpleRequestUseCaseProvider, getUserDataUseCaseProvider, bindLinkageUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready instances without providers. The parameter order matches get,
   * create and the ViewModel constructor, and because every type differs, a mismatched order does
   * not compile.
   */
  public static LoginViewModel newInstance(SendPhoneCodeUseCase sendPhoneCodeUseCase,
      SliderUseCase sliderUseCase, PhoneNumUseCase phoneNumUseCase,
      LoginUseCase simpleRequestUseCase, GetUserDataUseCase getUserDataUseCase,
      BindLinkageUseCase bindLinkageUseCase) {
    return new LoginViewModel(sendPhoneCodeUseCase, sliderUseCase, phoneNumUseCase, simpleRequestUseCase, getUserDataUseCase, bindLinkageUseCase);
  }
}
