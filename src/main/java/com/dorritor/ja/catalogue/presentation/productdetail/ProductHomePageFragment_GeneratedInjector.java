/*
 * Declares one method that injects dependencies into a given ProductHomePageFragment.
 */
package com.dorritor.ja.catalogue.presentation.productdetail;

public interface ProductHomePageFragment_GeneratedInjector {
  void injectProductHomePageFragment(ProductHomePageFragment fragment);
}
