/*
 * Supplies the HomeMainViewModel key string from KeyModule.provide() as a Dagger Factory, and
 * Preconditions throws if that method returns null.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeMainViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single factory instance, which the JVM creates once, the first time create() is
   * called.
   */
  private static final class InstanceHolder {
    private static final HomeMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
