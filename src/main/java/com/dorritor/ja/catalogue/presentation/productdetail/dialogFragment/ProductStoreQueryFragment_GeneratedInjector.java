/*
 * Hilt component entry point that fills a ProductStoreQueryFragment's injected members.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment;

public interface ProductStoreQueryFragment_GeneratedInjector {
  void injectProductStoreQueryFragment(ProductStoreQueryFragment productStoreQueryFragment);
}
