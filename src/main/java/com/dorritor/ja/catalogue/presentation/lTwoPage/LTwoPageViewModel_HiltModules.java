/*
 * Registers LTwoPageViewModel with Dagger through two modules. KeyModule adds its fully qualified
 * class name to a Set<String> multibinding. BindsModule binds the view model as a ViewModel into a
 * map under that same string key, so the two strings must stay identical.
 */
package com.dorritor.ja.catalogue.presentation.lTwoPage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LTwoPageViewModel_HiltModules {
  private LTwoPageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageViewModel")
    public abstract ViewModel binds(LTwoPageViewModel vm);
  }
}
