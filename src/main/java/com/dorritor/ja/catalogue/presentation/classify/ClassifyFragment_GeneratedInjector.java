/*
 * Declares the hook through which a ClassifyFragment receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.classify;

public interface ClassifyFragment_GeneratedInjector {
  void injectClassifyFragment(ClassifyFragment classifyFragment);
}
