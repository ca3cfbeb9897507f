/*
 * Declares the hook through which a CollectMainFragment receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.collect;

public interface CollectMainFragment_GeneratedInjector {
  void injectCollectMainFragment(CollectMainFragment collectMainFragment);
}
