/*
 * Registers CMSViewModel with Hilt in two ways: BindsModule puts it into a string-keyed map of
 * ViewModel, and KeyModule adds the same class-name string to a set of strings.
 */
package com.dorritor.ja.catalogue.dataViewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CMSViewModel_HiltModules {
  private CMSViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.dataViewModel.CMSViewModel")
    public abstract ViewModel binds(CMSViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, or the set entry
      // and the map entry would name different view models.
      return "com.dorritor.ja.catalogue.dataViewModel.CMSViewModel";
    }
  }
}
