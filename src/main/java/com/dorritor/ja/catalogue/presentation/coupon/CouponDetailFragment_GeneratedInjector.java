/*
 * Lets a component inject dependencies into an existing CouponDetailFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.coupon;

public interface CouponDetailFragment_GeneratedInjector {
  void injectCouponDetailFragment(CouponDetailFragment couponDetailFragment);
}
