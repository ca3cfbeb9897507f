/*
 * Declares the method through which Dagger injects a TencentDialogFragment's members.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface TencentDialogFragment_GeneratedInjector {
  void injectTencentDialogFragment(TencentDialogFragment tencentDialogFragment);
}
