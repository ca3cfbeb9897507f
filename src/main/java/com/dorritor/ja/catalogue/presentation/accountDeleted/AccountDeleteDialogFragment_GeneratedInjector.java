package com.dorritor.ja.catalogue.presentation.accountDeleted;

/**
 * Hilt implements this to fill AccountDeleteDialogFragment's injected fields.
 */
public interface AccountDeleteDialogFragment_GeneratedInjector {
  void injectAccountDeleteDialogFragment(AccountDeleteDialogFragment accountDeleteDialogFragment);
}
