/*
 * Declares the hook through which a PeopleFragment receives its injected dependencies.
 */
package com.dorritor.ja.catalogue.presentation.classify.fragment;

public interface PeopleFragment_GeneratedInjector {
  void injectPeopleFragment(PeopleFragment peopleFragment);
}
