/*
 * Exposes KeyModule.provide() as a factory of its key string; get() and the static provide()
 * return the same string, and create() returns one shared factory instance.
 */
package com.dorritor.ja.catalogue.dataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CMSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CMSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(CMSViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CMSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CMSViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
