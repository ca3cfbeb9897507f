/*
 * Declares the one method that fills in dependencies on a given CommodityItemFragment.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode;

public interface CommodityItemFragment_GeneratedInjector {
  void injectCommodityItemFragment(CommodityItemFragment commodityItemFragment);
}
