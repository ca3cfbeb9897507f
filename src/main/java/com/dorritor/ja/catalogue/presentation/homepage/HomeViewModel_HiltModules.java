/*
 * Registers HomeViewModel with Hilt through two Dagger modules. BindsModule maps the view model as
 * a ViewModel under its class-name string, and KeyModule contributes the same string to a set of
 * keys.
 */
package com.dorritor.ja.catalogue.presentation.homepage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the BindsModule map key, so the key-set entry matches the
     * map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel";
    }
  }
}
