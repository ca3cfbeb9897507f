/*
 * Registers MessageBoxViewModel with Hilt. BindsModule places it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.dorritor.ja.catalogue.presentation.messageBox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageBoxViewModel_HiltModules {
  private MessageBoxViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel")
    public abstract ViewModel binds(MessageBoxViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without creating a KeyModule, whose private constructor
     * forbids instances.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel";
    }
  }
}
