/*
 * Registers ScanCodeViewModel with Hilt through two Dagger modules. KeyModule adds the class name
 * to a set of strings, and BindsModule puts the ViewModel into a ViewModel map under that same
 * string key.
 */
package com.dorritor.ja.catalogue.presentation.scanCode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanCodeViewModel_HiltModules {
  private ScanCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below character for character, or the set entry and the map key
      // name different ViewModels.
      return "com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.scanCode.ScanCodeViewModel")
    public abstract ViewModel binds(ScanCodeViewModel vm);
  }
}
