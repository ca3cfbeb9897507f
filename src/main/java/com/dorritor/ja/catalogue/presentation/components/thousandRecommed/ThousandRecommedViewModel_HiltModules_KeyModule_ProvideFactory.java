/*
 * Provides the ThousandRecommedViewModel key string through Dagger's Factory interface. It
 * delegates to KeyModule.provide and throws if that method returns null.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory rather than a new one each time, since it keeps no state.
   */
  public static ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThousandRecommedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single instance the first time create reads this holder, and class initialization
   * ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThousandRecommedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
