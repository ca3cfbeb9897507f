/*
 * Injects the AppConfig into a StylingBookHttpBinMethodRepository that already exists. It shares
 * the base-repository injector with the factory, which also handles construction.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StylingBookHttpBinMethodRepository_MembersInjector implements MembersInjector<StylingBookHttpBinMethodRepository> {
  /**
   * Its get is called once for each instance passed to injectMembers.
   */
  private final Provider<AppConfig> appConfigProvider;

  public StylingBookHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<StylingBookHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new StylingBookHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(StylingBookHttpBinMethodRepository instance) {
    // Sets only the inherited config; nothing else on the instance is touched here.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
