/*
 * Declares one method that injects dependencies into a given MainFragment.
 */
package com.dorritor.ja.catalogue.presentation.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment fragment);
}
