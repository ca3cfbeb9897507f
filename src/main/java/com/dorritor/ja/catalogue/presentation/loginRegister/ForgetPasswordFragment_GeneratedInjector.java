/*
 * Entry point through which a ForgetPasswordFragment instance receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment);
}
