package com.dorritor.ja.catalogue.presentation.components.hotSpots;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface HotSpotsFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectHotSpotsFragment(HotSpotsFragment fragment);
}
