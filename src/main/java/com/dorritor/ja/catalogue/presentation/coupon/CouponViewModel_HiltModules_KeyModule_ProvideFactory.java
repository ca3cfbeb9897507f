/*
 * Hands Dagger the String from CouponViewModel_HiltModules.KeyModule.provide(), through one shared
 * factory instance.
 */
package com.dorritor.ja.catalogue.presentation.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on each request and rejects a null result rather than returning it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
