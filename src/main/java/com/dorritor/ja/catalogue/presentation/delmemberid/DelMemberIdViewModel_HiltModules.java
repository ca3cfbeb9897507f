/*
 * Registers DelMemberIdViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model as a ViewModel under its class-name string, and KeyModule contributes that same string to
 * a set of keys.
 */
package com.dorritor.ja.catalogue.presentation.delmemberid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DelMemberIdViewModel_HiltModules {
  private DelMemberIdViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel")
    public abstract ViewModel binds(DelMemberIdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal used as the BindsModule map key, so the set entry and the map entry
     * line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.delmemberid.DelMemberIdViewModel";
    }
  }
}
