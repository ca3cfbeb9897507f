/*
 * Declares the member-injection entry point through which AccountFragment receives its
 * dependencies.
 */
package com.dorritor.ja.catalogue.presentation.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
