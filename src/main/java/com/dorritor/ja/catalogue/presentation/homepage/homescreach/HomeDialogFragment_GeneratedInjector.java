package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface HomeDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields before use.
   */
  void injectHomeDialogFragment(HomeDialogFragment fragment);
}
