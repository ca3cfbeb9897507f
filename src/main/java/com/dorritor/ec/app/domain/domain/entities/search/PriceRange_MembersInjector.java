/*
 * Fills the appConfig field of an already built PriceRange: injectMembers pulls a value from the
 * AppConfig provider on each call and passes it to the static injectAppConfig, which can also be
 * called directly with a given AppConfig.
 */
package com.dorritor.ec.app.domain.domain.entities.search;

import com.dorritor.ec.app.domain.common.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceRange_MembersInjector implements MembersInjector<PriceRange> {
  private final Provider<AppConfig> appConfigProvider;

  public PriceRange_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<PriceRange> create(Provider<AppConfig> appConfigProvider) {
    return new PriceRange_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(PriceRange instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(PriceRange instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
