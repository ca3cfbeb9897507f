/*
 * Declares the hook through which a CommodityListFragment receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.commodityList;

public interface CommodityListFragment_GeneratedInjector {
  void injectCommodityListFragment(CommodityListFragment commodityListFragment);
}
