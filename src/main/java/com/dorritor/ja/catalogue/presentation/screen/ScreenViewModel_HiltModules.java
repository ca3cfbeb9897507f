/*
 * Registers ScreenViewModel with Dagger under its fully qualified class name. BindsModule uses the
 * name as a key in a ViewModel map, and KeyModule adds it as an entry in a string set.
 */
package com.dorritor.ja.catalogue.presentation.screen;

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
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel")
    public abstract ViewModel binds(ScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.screen.ScreenViewModel";
    }
  }
}
