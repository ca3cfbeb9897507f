/*
 * Declares one method that receives a DailyRankingFragment for injection.
 */
package com.dorritor.ja.catalogue.certona;

public interface DailyRankingFragment_GeneratedInjector {

  void injectDailyRankingFragment(DailyRankingFragment dailyRankingFragment);
}
