/*
 * Sets SimpleRequestViewModel's appConfig field after construction. injectMembers takes an
 * AppConfig from the stored provider and passes it to the static injectAppConfig, which
 * SimpleRequestViewModel_Factory also calls directly.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest;

import com.dorritor.ec.app.domain.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleRequestViewModel_MembersInjector implements MembersInjector<SimpleRequestViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  public SimpleRequestViewModel_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<SimpleRequestViewModel> create(
      Provider<AppConfig> appConfigProvider) {
    return new SimpleRequestViewModel_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(SimpleRequestViewModel instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Assigns the field directly, so appConfig cannot be private in SimpleRequestViewModel.
   */
  public static void injectAppConfig(SimpleRequestViewModel instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
