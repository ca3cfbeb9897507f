/*
 * Declares the hook through which a CollectFragment receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment;

public interface CollectFragment_GeneratedInjector {
  void injectCollectFragment(CollectFragment collectFragment);
}
