/*
 * Supplies the DailyRankingViewModel key string as a Dagger Factory, sharing one lazily created
 * instance through the holder class.
 */
package com.dorritor.ja.catalogue.certona.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the module returns a string
    // literal, so this check always passes.
    return Preconditions.checkNotNullFromProvides(DailyRankingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyRankingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
