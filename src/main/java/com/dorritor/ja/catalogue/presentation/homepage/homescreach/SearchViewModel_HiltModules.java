/*
 * Registers SearchViewModel with Dagger through two modules. KeyModule adds the view model's fully
 * qualified class name to a Set<String> multibinding. BindsModule binds the view model as a
 * ViewModel into a map under that same string key, so the two strings must stay identical.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.homepage.homescreach.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }
}
