/*
 * Declares the one method through which a DailyRankingItemListFragment is injected; returns
 * nothing.
 */
package com.dorritor.ja.catalogue.certona;

public interface DailyRankingItemListFragment_GeneratedInjector {

  void injectDailyRankingItemListFragment(DailyRankingItemListFragment dailyRankingItemListFragment);
}
