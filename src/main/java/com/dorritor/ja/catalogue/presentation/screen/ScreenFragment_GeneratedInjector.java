/*
 * Declares one method that injects dependencies into a given ScreenFragment.
 */
package com.dorritor.ja.catalogue.presentation.screen;

public interface ScreenFragment_GeneratedInjector {
  void injectScreenFragment(ScreenFragment fragment);
}
