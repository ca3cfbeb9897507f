/*
 * Registers PersonalDataViewModel with Hilt's ViewModel lookup. BindsModule maps the fully
 * qualified class name to the injected instance in a ViewModel map. KeyModule adds that same name
 * to a string set.
 */
package com.dorritor.ja.catalogue.presentation.personalData;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel")
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds, so the key set and the map refer to the same entry.
      return "com.dorritor.ja.catalogue.presentation.personalData.PersonalDataViewModel";
    }
  }
}
