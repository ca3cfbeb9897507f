/*
 * Declares one method that injects dependencies into a given MainBottomTabFragment.
 */
package com.dorritor.ja.catalogue.presentation.manFragment;

public interface MainBottomTabFragment_GeneratedInjector {
  void injectMainBottomTabFragment(MainBottomTabFragment fragment);
}
