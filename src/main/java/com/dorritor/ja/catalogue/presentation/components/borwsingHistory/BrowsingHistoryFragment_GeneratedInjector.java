package com.dorritor.ja.catalogue.presentation.components.borwsingHistory;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface BrowsingHistoryFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectBrowsingHistoryFragment(BrowsingHistoryFragment fragment);
}
