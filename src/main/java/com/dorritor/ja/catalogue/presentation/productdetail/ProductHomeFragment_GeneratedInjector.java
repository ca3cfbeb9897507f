package com.dorritor.ja.catalogue.presentation.productdetail;

/**
 * Declares one method that takes a ProductHomeFragment instance for injection.
 */
public interface ProductHomeFragment_GeneratedInjector {
  void injectProductHomeFragment(ProductHomeFragment productHomeFragment);
}
