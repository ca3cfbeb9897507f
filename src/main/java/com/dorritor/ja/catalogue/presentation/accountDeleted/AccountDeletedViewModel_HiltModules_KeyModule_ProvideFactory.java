/*
 * Wraps KeyModule.provide's class-name string as a Dagger Factory. create returns one shared
 * instance, and get() returns the string after a non-null check.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountDeletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access, so the singleton is created lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
