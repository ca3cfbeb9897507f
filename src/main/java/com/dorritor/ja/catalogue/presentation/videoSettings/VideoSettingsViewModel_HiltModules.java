/*
 * Registers VideoSettingsViewModel with Hilt in two parts. BindsModule puts the view model into a
 * map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings. The two literals are identical, so the set entry and the map key name the same
 * class.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoSettingsViewModel_HiltModules {
  private VideoSettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel")
    public abstract ViewModel binds(VideoSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel";
    }
  }
}
