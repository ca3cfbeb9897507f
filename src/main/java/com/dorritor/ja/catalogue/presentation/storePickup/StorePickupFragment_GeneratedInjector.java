/*
 * Hilt component entry point that fills a StorePickupFragment's injected members.
 */
package com.dorritor.ja.catalogue.presentation.storePickup;

public interface StorePickupFragment_GeneratedInjector {
  void injectStorePickupFragment(StorePickupFragment storePickupFragment);
}
