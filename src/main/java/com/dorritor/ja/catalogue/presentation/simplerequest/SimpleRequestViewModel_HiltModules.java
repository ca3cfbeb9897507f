/*
 * Registers SimpleRequestViewModel with Hilt's view model lookup in two parts. BindsModule adds
 * the view model to a map keyed by its fully qualified class name. KeyModule adds the same name to
 * a set of keys.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimpleRequestViewModel_HiltModules {
  private SimpleRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestViewModel")
    public abstract ViewModel binds(SimpleRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule exactly, or the key set and the map will not line
      // up.
      return "com.dorritor.ja.catalogue.presentation.simplerequest.SimpleRequestViewModel";
    }
  }
}
