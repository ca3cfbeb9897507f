/*
 * Offers KeyModule's class-name string as a Dagger Factory with one shared instance. get() and the
 * static provide() both call KeyModule.provide(), and checkNotNullFromProvides throws if that
 * method hands back null.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first loads the holder class, which gives lazy and
   * thread-safe construction without any locking.
   */
  private static final class InstanceHolder {
    private static final HomeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
