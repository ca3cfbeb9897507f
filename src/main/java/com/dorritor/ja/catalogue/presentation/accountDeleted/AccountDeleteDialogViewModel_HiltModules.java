/*
 * Registers AccountDeleteDialogViewModel in two multibindings. BindsModule maps its fully
 * qualified class name to the instance in a ViewModel map, and KeyModule adds the same name to a
 * string set.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDeleteDialogViewModel_HiltModules {
  private AccountDeleteDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel")
    public abstract ViewModel binds(AccountDeleteDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorritor.ja.catalogue.presentation.accountDeleted.AccountDeleteDialogViewModel";
    }
  }
}
