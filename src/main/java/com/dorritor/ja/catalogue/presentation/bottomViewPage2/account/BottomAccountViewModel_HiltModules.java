package com.dorritor.ja.catalogue.presentation.bottomViewPage2.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hooks BottomAccountViewModel into Dagger through two modules. KeyModule adds the view model's
 * fully qualified class name to a string set, and BindsModule binds the view model into a
 * ViewModel map under the identical string key. Any rename must update both strings together, or
 * the set entry and the map entry stop matching.
 */
public final class BottomAccountViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since the class exists only to hold the two modules.
   */
  private BottomAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.bottomViewPage2.account.BottomAccountViewModel")
    public abstract ViewModel binds(BottomAccountViewModel vm);
  }
}
