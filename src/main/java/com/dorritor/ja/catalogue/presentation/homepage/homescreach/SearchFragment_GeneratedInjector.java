/*
 * Declares one method that injects dependencies into a SearchFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
