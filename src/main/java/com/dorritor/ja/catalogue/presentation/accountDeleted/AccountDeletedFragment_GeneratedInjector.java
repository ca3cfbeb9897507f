/*
 * Declares the member-injection entry point through which AccountDeletedFragment receives its
 * dependencies.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

public interface AccountDeletedFragment_GeneratedInjector {
  void injectAccountDeletedFragment(AccountDeletedFragment accountDeletedFragment);
}
