/*
 * Hilt component entry point that fills a StylingBookItemFragment's injected members.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook;

public interface StylingBookItemFragment_GeneratedInjector {
  void injectStylingBookItemFragment(StylingBookItemFragment stylingBookItemFragment);
}
