/*
 * Wraps KeyModule's class-name string in a singleton Dagger Factory. Both get() and the static
 * provide() delegate to KeyModule.provide(), and checkNotNullFromProvides throws if that method
 * returns null instead of letting the null through.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on first use of create(). Class loading guarantees that only one instance is
   * ever made, even when threads race.
   */
  private static final class InstanceHolder {
    private static final AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
