package com.dorritor.ja.catalogue.presentation.personalData;

/**
 * Declares one method that takes a PersonalDataFragment instance for injection.
 */
public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
