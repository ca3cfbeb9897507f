/*
 * Entry point through which a LoginFragment instance receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
