/*
 * Declares one method that injects dependencies into a given ProductSelectFragment.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment;

public interface ProductSelectFragment_GeneratedInjector {
  void injectProductSelectFragment(ProductSelectFragment fragment);
}
