/*
 * Declares the method through which Dagger injects a MessageBoxFragment's members.
 */
package com.dorritor.ja.catalogue.presentation.messageBox;

public interface MessageBoxFragment_GeneratedInjector {
  void injectMessageBoxFragment(MessageBoxFragment messageBoxFragment);
}
