/*
 * Hilt component entry point that fills a ScanCodeFragment's injected members.
 */
package com.dorritor.ja.catalogue.presentation.scanCode;

public interface ScanCodeFragment_GeneratedInjector {
  void injectScanCodeFragment(ScanCodeFragment scanCodeFragment);
}
