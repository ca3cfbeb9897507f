/*
 * Supplies ScreenViewModel's key string to Dagger. create hands out one shared instance, and both
 * get and provide return KeyModule's string after a null check.
 */
package com.dorritor.ja.catalogue.presentation.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScreenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it, and JVM class
   * initialisation runs that build only once.
   */
  private static final class InstanceHolder {
    private static final ScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
