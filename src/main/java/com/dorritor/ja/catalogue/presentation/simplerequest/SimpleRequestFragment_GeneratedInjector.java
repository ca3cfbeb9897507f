/*
 * Declares the hook through which the dependency container injects members into a
 * SimpleRequestFragment.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest;

public interface SimpleRequestFragment_GeneratedInjector {
  void injectSimpleRequestFragment(SimpleRequestFragment simpleRequestFragment);
}
