/*
 * Entry point through which a PhoneBindingFragment instance receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface PhoneBindingFragment_GeneratedInjector {
  void injectPhoneBindingFragment(PhoneBindingFragment phoneBindingFragment);
}
