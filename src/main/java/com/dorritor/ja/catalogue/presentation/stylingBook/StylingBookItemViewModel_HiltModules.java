/*
 * Registers StylingBookItemViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class name to a set of strings, and BindsModule puts the ViewModel into a ViewModel map under
 * that same key.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StylingBookItemViewModel_HiltModules {
  private StylingBookItemViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below exactly, or the set entry and the map key refer to
      // different ViewModels.
      return "com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel")
    public abstract ViewModel binds(StylingBookItemViewModel vm);
  }
}
