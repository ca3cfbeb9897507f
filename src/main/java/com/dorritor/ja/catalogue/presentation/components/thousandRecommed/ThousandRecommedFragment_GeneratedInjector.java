package com.dorritor.ja.catalogue.presentation.components.thousandRecommed;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface ThousandRecommedFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectThousandRecommedFragment(ThousandRecommedFragment fragment);
}
