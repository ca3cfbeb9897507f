/*
 * Exposes KeyModule.provide's class-name string as a Dagger Factory. create always returns one
 * shared instance, and each get() returns the string after a non-null check.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeleteDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first use, giving a lazy, thread-safe singleton.
   */
  private static final class InstanceHolder {
    private static final AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeleteDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
