/*
 * Exposes CommodityListViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String.
 * create always returns the one instance held in InstanceHolder. get and the static provide return
 * the class-name key after Dagger's null check, which throws if the module returned null.
 */
package com.dorritor.ja.catalogue.presentation.commodityList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommodityListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommodityListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommodityListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommodityListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommodityListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
