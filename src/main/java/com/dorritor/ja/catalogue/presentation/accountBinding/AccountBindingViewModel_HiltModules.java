/*
 * Registers AccountBindingViewModel with Dagger in two parts. KeyModule adds the view model's
 * fully qualified class name to a set of strings, and BindsModule places the view model into a map
 * of ViewModel entries keyed by that same string. Both strings must stay identical so that the set
 * entry and the map entry name the same view model.
 */
package com.dorritor.ja.catalogue.presentation.accountBinding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountBindingViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor keeps it from being
   * instantiated.
   */
  private AccountBindingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.accountBinding.AccountBindingViewModel")
    public abstract ViewModel binds(AccountBindingViewModel vm);
  }
}
