/*
 * Supplies the StylingBookItemViewModel key string as a Dagger Factory. get() and the static
 * provide() both delegate to KeyModule.provide(), and create() returns one shared instance.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, which cannot happen because the module returns a constant
    // literal.
    return Preconditions.checkNotNullFromProvides(StylingBookItemViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on the first create() call, so the instance is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StylingBookItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
