/*
 * Exposes KeyModule's view model key string as a Dagger Factory, using one shared instance held in
 * a lazily initialized holder class.
 */
package com.dorritor.ja.catalogue.presentation.manFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, which cannot happen here because
    // provide returns a string literal.
    return Preconditions.checkNotNullFromProvides(MainBottomTabViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainBottomTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
