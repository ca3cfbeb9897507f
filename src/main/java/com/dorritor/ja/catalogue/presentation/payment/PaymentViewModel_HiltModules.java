/*
 * Registers PaymentViewModel with Hilt's ViewModel lookup. BindsModule puts the injected instance
 * into a ViewModel map keyed by its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.dorritor.ja.catalogue.presentation.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds exactly, so the set entry and the map entry
      // name the same view model.
      return "com.dorritor.ja.catalogue.presentation.payment.PaymentViewModel";
    }
  }
}
