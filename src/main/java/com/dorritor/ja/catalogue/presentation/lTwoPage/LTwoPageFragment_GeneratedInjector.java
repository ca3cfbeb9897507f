/*
 * Declares one method that injects dependencies into an LTwoPageFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage;

public interface LTwoPageFragment_GeneratedInjector {
  void injectLTwoPageFragment(LTwoPageFragment lTwoPageFragment);
}
