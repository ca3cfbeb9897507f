package com.dorritor.ja.catalogue.presentation.components.productRecommed;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface ProductRecommedFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectProductRecommedFragment(ProductRecommedFragment fragment);
}
