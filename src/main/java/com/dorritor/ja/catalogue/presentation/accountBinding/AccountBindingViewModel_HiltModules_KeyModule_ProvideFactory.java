/*
 * Exposes KeyModule's class-name string as a Dagger Factory, backed by one instance that is
 * created lazily. get() and the static provide() both go through KeyModule.provide(), and
 * checkNotNullFromProvides throws if that method returns null.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountBindingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * With the holder idiom, the JVM creates INSTANCE only when create() first touches this class,
   * and class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountBindingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
