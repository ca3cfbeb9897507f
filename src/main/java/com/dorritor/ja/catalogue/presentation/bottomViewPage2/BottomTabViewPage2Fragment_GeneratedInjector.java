package com.dorritor.ja.catalogue.presentation.bottomViewPage2;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface BottomTabViewPage2Fragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the fragment's fields before they are read.
   */
  void injectBottomTabViewPage2Fragment(BottomTabViewPage2Fragment fragment);
}
