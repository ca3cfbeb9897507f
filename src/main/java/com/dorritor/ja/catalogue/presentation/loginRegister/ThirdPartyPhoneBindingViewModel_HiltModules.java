/*
 * Registers ThirdPartyPhoneBindingViewModel with Dagger under its fully qualified class name.
 * BindsModule puts the view model into a ViewModel map keyed by that name, and KeyModule adds the
 * same name to a string set. The two strings are identical, which keeps the map and the set in
 * agreement.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ThirdPartyPhoneBindingViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only groups the two modules.
   */
  private ThirdPartyPhoneBindingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel")
    public abstract ViewModel binds(ThirdPartyPhoneBindingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.loginRegister.ThirdPartyPhoneBindingViewModel";
    }
  }
}
