/*
 * Declares the member-injection entry point through which MainActivity receives its dependencies.
 */
package com.dorritor.ja.catalogue.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
