/*
 * Registers ProductDetailViewModel with Hilt's ViewModel lookup. BindsModule maps the view model's
 * fully qualified class name to the injected instance. KeyModule contributes that same name to a
 * string set.
 */
package com.dorritor.ja.catalogue.presentation.productdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailViewModel_HiltModules {
  private ProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel")
    public abstract ViewModel binds(ProductDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on binds character for character, so the set and the map name one
      // view model.
      return "com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel";
    }
  }
}
