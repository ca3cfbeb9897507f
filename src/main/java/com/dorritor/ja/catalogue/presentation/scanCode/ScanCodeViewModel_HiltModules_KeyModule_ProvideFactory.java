/*
 * Supplies the ScanCodeViewModel key string as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide(), and create() hands out one shared instance.
 */
package com.dorritor.ja.catalogue.presentation.scanCode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which cannot happen here because the module returns a
    // constant literal.
    return Preconditions.checkNotNullFromProvides(ScanCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single instance is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
