/*
 * Lets a component inject dependencies into an existing CouponFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.coupon;

public interface CouponFragment_GeneratedInjector {
  void injectCouponFragment(CouponFragment couponFragment);
}
