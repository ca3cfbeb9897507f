/*
 * Registers ScreenViewModel under its fully qualified class name. BindsModule puts it into
 * Dagger's map of ViewModel keyed by that name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.dorritor.ja.catalogue.presentation.commodityList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScreenViewModel_HiltModules {
  private ScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel")
    public abstract ViewModel binds(ScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds character for character.
      return "com.dorritor.ja.catalogue.presentation.commodityList.ScreenViewModel";
    }
  }
}
