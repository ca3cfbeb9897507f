/*
 * Single entry point that hands a DailyRankingItemFragment over for injection.
 */
package com.dorritor.ja.catalogue.certona;

public interface DailyRankingItemFragment_GeneratedInjector {

  void injectDailyRankingItemFragment(DailyRankingItemFragment dailyRankingItemFragment);
}
