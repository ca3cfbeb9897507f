/*
 * Entry point through which a LanguageSelectFragment instance receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.languageSelect;

public interface LanguageSelectFragment_GeneratedInjector {
  void injectLanguageSelectFragment(LanguageSelectFragment languageSelectFragment);
}
