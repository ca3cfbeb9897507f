/*
 * Supplies the BrowsingHistoryViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and throws if that call yields null.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same shared factory, since it holds no state that differs between uses.
   */
  public static BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowsingHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class that defers building the single instance until create is first called, and relies
   * on one-time class initialization.
   */
  private static final class InstanceHolder {
    private static final BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowsingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
