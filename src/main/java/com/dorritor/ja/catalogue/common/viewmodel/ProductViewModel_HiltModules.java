/*
 * Adds ProductViewModel to Dagger's ViewModel map under its full class name and contributes that
 * name to a string set; the private constructors keep these holder classes from being
 * instantiated.
 */
package com.dorritor.ja.catalogue.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.common.viewmodel.ProductViewModel";
    }
  }
}
