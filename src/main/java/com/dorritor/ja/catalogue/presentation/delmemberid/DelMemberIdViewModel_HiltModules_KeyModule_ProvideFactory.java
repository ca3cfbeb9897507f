/*
 * Exposes KeyModule's class-name key as a Dagger Factory<String>. create() returns one shared
 * instance held in a holder class, and every get() delegates to provide(), which null-checks the
 * module's result.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DelMemberIdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and the JVM
   * initialises it only once.
   */
  private static final class InstanceHolder {
    private static final DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelMemberIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
