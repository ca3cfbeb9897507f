/*
 * Supplies the view model's key string to Dagger by delegating to KeyModule.provide. create always
 * returns one shared instance held in a nested class, and provide rejects a null result through
 * Preconditions.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(ThirdPartyPhoneBindingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdPartyPhoneBindingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
