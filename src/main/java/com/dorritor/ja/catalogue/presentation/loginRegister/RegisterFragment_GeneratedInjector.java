/*
 * Entry point through which a RegisterFragment instance receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
