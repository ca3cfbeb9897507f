/*
 * Declares one method that injects dependencies into a given LoginCoverFragment.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

public interface LoginCoverFragment_GeneratedInjector {
  void injectLoginCoverFragment(LoginCoverFragment fragment);
}
