/*
 * Declares the hook that injects dependencies into a WebViewFragment.
 */
package com.dorritor.ja.catalogue.presentation.web;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
