/*
 * Lets a component inject dependencies into an existing CouponListFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.coupon;

public interface CouponListFragment_GeneratedInjector {
  void injectCouponListFragment(CouponListFragment couponListFragment);
}
