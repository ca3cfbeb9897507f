/*
 * Wraps KeyModule.provide as a Dagger Factory of String; create always returns the single instance
 * from InstanceHolder.
 */
package com.dorritor.ja.catalogue.presentation.messageBox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MessageBoxViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create call, so the instance is built once even
   * under concurrent calls, per class initialization rules.
   */
  private static final class InstanceHolder {
    private static final MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
