/*
 * Wraps KeyModule's key string in a Dagger Factory. A single shared instance comes from the holder
 * class, and get returns the key after a non-null check.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(LanguageSelectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE only when create is first called.
   */
  private static final class InstanceHolder {
    private static final LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
