/*
 * Wires MainBottomTabViewModel into Hilt. BindsModule maps the class-name string to the view model
 * in a ViewModel map, and KeyModule contributes that same string to a string set.
 */
package com.dorritor.ja.catalogue.presentation.manFragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainBottomTabViewModel_HiltModules {
  private MainBottomTabViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel")
    public abstract ViewModel binds(MainBottomTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above exactly, package included, or the set entry and the map
      // entry no longer correspond.
      return "com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel";
    }
  }
}
