/*
 * Registers CmsViewModel for Hilt's view-model lookup: KeyModule adds the class's qualified name
 * to a set of strings, and BindsModule puts the view model into a ViewModel map under that same
 * name.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CmsViewModel_HiltModules {
  /**
   * Never instantiated; it only groups the two module classes.
   */
  private CmsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the string KeyModule returns, so both bindings name this view model the
     * same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsViewModel")
    public abstract ViewModel binds(CmsViewModel vm);
  }
}
