/*
 * Lets a component inject dependencies into an existing DelMemberIdFragment instance.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid;

public interface DelMemberIdFragment_GeneratedInjector {
  void injectDelMemberIdFragment(DelMemberIdFragment delMemberIdFragment);
}
