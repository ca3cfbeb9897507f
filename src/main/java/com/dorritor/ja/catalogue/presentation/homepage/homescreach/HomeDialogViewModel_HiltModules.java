/*
 * Registers HomeDialogViewModel with Dagger by adding its fully qualified class name to a string
 * set through KeyModule. BindsModule binds the view model into a ViewModel map under that same
 * string. The two literals have to match exactly for the set entry and the map entry to refer to
 * the same view model.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeDialogViewModel_HiltModules {
  /**
   * The constructor is private because the class only holds the nested modules.
   */
  private HomeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.homepage.homescreach.HomeDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.homepage.homescreach.HomeDialogViewModel")
    public abstract ViewModel binds(HomeDialogViewModel vm);
  }
}
