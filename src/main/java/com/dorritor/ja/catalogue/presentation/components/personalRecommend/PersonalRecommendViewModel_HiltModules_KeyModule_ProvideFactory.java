/*
 * Exposes the PersonalRecommendViewModel key string as a Dagger Factory by calling
 * KeyModule.provide, with checkNotNullFromProvides rejecting a null result.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Hands back the single shared instance, because the factory carries no per-use state.
   */
  public static PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalRecommendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Defers creating the shared factory until create first reads it, and class initialization
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalRecommendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
