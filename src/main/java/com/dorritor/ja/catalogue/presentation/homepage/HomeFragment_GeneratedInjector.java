/*
 * Lets a component inject dependencies into an existing HomeFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.homepage;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
