package com.dorritor.ja.catalogue.presentation.alerdialog;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface AlertDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields before they are used.
   */
  void injectAlertDialogFragment(AlertDialogFragment fragment);
}
