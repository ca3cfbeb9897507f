/*
 * Hands out the CmsViewModel key string through Dagger's Factory interface by calling
 * KeyModule.provide and failing if that returns null.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance instead of allocating a new factory per call.
   */
  public static CmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CmsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when create first touches this holder, and class initialization runs
   * only once even if calls happen at the same time.
   */
  private static final class InstanceHolder {
    private static final CmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CmsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
