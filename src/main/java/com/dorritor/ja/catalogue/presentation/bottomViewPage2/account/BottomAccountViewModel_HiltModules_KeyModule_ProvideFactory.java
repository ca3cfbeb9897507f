package com.dorritor.ja.catalogue.presentation.bottomViewPage2.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Serves KeyModule's class-name string through a single, lazily created Dagger Factory. get()
 * forwards to the static provide(), which calls KeyModule.provide() and passes the result through
 * checkNotNullFromProvides, so a null result throws rather than being returned.
 */
public final class BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Using the holder idiom, the JVM defers creating INSTANCE until create() first loads this
   * class, and initialization happens exactly once.
   */
  private static final class InstanceHolder {
    private static final BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
