/*
 * Contributes AlertDialogViewModel to Dagger's multibindings. KeyModule places its fully qualified
 * class name into a set of strings, and BindsModule maps that same string to the view model in a
 * ViewModel map. If the two strings drift apart, the key set and the map no longer line up.
 */
package com.dorritor.ja.catalogue.presentation.alerdialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlertDialogViewModel_HiltModules {
  /**
   * The private constructor stops instantiation, because the class only holds the nested modules.
   */
  private AlertDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogViewModel")
    public abstract ViewModel binds(AlertDialogViewModel vm);
  }
}
