/*
 * Declares one method that injects dependencies into a HomeMainFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain;

public interface HomeMainFragment_GeneratedInjector {
  void injectHomeMainFragment(HomeMainFragment homeMainFragment);
}
