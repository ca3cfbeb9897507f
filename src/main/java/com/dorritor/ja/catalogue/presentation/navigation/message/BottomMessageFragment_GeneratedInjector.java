/*
 * Declares one method that takes a BottomMessageFragment instance for injection.
 */
package com.dorritor.ja.catalogue.presentation.navigation.message;

public interface BottomMessageFragment_GeneratedInjector {
  void injectBottomMessageFragment(BottomMessageFragment bottomMessageFragment);
}
