/*
 * Exposes the view model's key string through Dagger's Factory interface. get() and the static
 * provide() both go through KeyModule.provide(), and checkNotNullFromProvides rejects a null
 * result.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimpleRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimpleRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared factory until create() first touches it, and
   * class initialization guarantees that single instance.
   */
  private static final class InstanceHolder {
    private static final SimpleRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimpleRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
