/*
 * Declares one method that injects dependencies into a given ThirdPartyPhoneBindingFragment.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface ThirdPartyPhoneBindingFragment_GeneratedInjector {
  void injectThirdPartyPhoneBindingFragment(
      ThirdPartyPhoneBindingFragment fragment);
}
