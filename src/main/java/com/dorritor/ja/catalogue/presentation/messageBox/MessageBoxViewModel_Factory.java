/*
 * Supplies MessageBoxViewModel instances to Dagger from three use-case providers. get resolves
 * each provider once and passes the values to newInstance, which calls the view model constructor.
 * create and the public constructor build identical factories.
 */
package com.dorritor.ja.catalogue.presentation.messageBox;

import com.dorritor.ec.app.domain.domain.usecases.DeviceInfoUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HKAppPushUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxViewModel_Factory implements Factory<MessageBoxViewModel> {
  private final Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider;

  private final Provider<MessageBoxUseCase> messageBoxUseCaseProvider;

  private final Provider<HKAppPushUseCase> hkAppPushUseCaseProvider;

  /**
   * Providers are stored unchecked; a null one fails only when get dereferences it.
   */
  public MessageBoxViewModel_Factory(Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<MessageBoxUseCase> messageBoxUseCaseProvider,
      Provider<HKAppPushUseCase> hkAppPushUseCaseProvider) {
    this.deviceInfoUseCaseProvider = deviceInfoUseCaseProvider;
    this.messageBoxUseCaseProvider = messageBoxUseCaseProvider;
    this.hkAppPushUseCaseProvider = hkAppPushUseCaseProvider;
  }

  @Override
  public MessageBoxViewModel get() {
    // Provider order here must follow newInstance's parameters: device info, message box, then the
    // push use case.
    return newInstance(deviceInfoUseCaseProvider.get(), messageBoxUseCaseProvider.get(), hkAppPushUseCaseProvider.get());
  }

  public static MessageBoxViewModel_Factory create(
      Provider<DeviceInfoUseCase> deviceInfoUseCaseProvider,
      Provider<MessageBoxUseCase> messageBoxUseCaseProvider,
      Provider<HKAppPushUseCase> hkAppPushUseCaseProvider) {
    return new MessageBoxViewModel_Factory(deviceInfoUseCaseProvider, messageBoxUseCaseProvider, hkAppPushUseCaseProvider);
  }

  public static MessageBoxViewModel newInstance(DeviceInfoUseCase deviceInfoUseCase,
      MessageBoxUseCase messageBoxUseCase, HKAppPushUseCase hkAppPushUseCase) {
    // Usable directly, without providers, when the three use cases are already at hand.
    return new MessageBoxViewModel(deviceInfoUseCase, messageBoxUseCase, hkAppPushUseCase);
  }
}
