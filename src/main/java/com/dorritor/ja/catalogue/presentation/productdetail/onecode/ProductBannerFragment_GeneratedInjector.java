/*
 * Hilt component entry point that fills a ProductBannerFragment's injected members.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.onecode;

public interface ProductBannerFragment_GeneratedInjector {
  void injectProductBannerFragment(ProductBannerFragment productBannerFragment);
}
