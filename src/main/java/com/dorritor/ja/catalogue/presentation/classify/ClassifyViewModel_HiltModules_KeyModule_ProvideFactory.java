/*
 * Exposes ClassifyViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. create
 * hands back the one instance held in InstanceHolder. Both get and the static provide return the
 * view model's class name after Dagger's null check on the module result.
 */
package com.dorritor.ja.catalogue.presentation.classify;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClassifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClassifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
