/*
 * Registers PersonalRecommendViewModel for Hilt's view-model lookup. KeyModule adds the qualified
 * class name to a set of strings, and BindsModule binds the view model into a ViewModel map under
 * that identical name.
 */
package com.dorritor.ja.catalogue.presentation.components.personalRecommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalRecommendViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two modules.
   */
  private PersonalRecommendViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same text as KeyModule's returned string, so the key set and the ViewModel map name
     * this class alike.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel")
    public abstract ViewModel binds(PersonalRecommendViewModel vm);
  }
}
