/*
 * Supplies the LTwoPageViewModel key string from KeyModule.provide() as a Dagger Factory, and
 * Preconditions throws if it is null.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LTwoPageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance, which the JVM creates once, the first time create() is
   * called.
   */
  private static final class InstanceHolder {
    private static final LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LTwoPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
