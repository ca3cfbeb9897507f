/*
 * Supplies the String from PeopleViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * create() returns one shared instance held in a lazily loaded holder class, and both get() and
 * provide() throw if the provided value is null.
 */
package com.dorritor.ja.catalogue.presentation.classify.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeopleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
