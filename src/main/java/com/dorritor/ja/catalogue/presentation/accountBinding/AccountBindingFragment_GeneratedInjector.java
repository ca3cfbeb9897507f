package com.dorritor.ja.catalogue.presentation.accountBinding;

/**
 * Generated class used to inject this class into the entry point.
 */
public interface AccountBindingFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields; it runs before the fragment uses any
   * of them.
   */
  void injectAccountBindingFragment(AccountBindingFragment fragment);
}
