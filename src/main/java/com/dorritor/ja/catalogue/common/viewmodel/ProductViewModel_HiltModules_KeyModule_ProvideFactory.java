/*
 * Dagger factory for the String key from ProductViewModel_HiltModules.KeyModule; both get and the
 * static provide return it, and a null from KeyModule.provide makes provide fail rather than
 * return null.
 */
package com.dorritor.ja.catalogue.common.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the one shared factory is created the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
