/*
 * Registers ThousandRecommedViewModel for Hilt's view-model lookup. KeyModule puts the qualified
 * class name into a string set, and BindsModule maps that same name to the view model, typed as
 * ViewModel.
 */
package com.dorritor.ja.catalogue.presentation.components.thousandRecommed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThousandRecommedViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the nested module classes.
   */
  private ThousandRecommedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key matches KeyModule's string character for character, which pairs the set entry with
     * this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.components.thousandRecommed.ThousandRecommedViewModel")
    public abstract ViewModel binds(ThousandRecommedViewModel vm);
  }
}
