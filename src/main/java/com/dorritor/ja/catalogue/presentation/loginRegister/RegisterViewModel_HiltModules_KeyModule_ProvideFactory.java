/*
 * Supplies the String from RegisterViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * Both get() and provide() return it, and create() always returns the single holder instance.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws NullPointerException if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(RegisterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
