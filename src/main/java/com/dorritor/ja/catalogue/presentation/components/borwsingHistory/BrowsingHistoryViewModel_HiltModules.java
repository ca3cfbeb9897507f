/*
 * Registers BrowsingHistoryViewModel for Hilt's view-model lookup. KeyModule contributes the
 * qualified class name to a string set, and BindsModule binds the view model as a ViewModel in a
 * map keyed by that name.
 */
package com.dorritor.ja.catalogue.presentation.components.borwsingHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrowsingHistoryViewModel_HiltModules {
  /**
   * Never instantiated; it only holds the module classes.
   */
  private BrowsingHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same text as KeyModule's string, which ties the set entry to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.components.borwsingHistory.BrowsingHistoryViewModel")
    public abstract ViewModel binds(BrowsingHistoryViewModel vm);
  }
}
