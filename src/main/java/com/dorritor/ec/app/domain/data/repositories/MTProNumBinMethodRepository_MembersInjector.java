/*
 * Injects the AppConfig into an MTProNumBinMethodRepository that already exists. The same
 * base-repository injector serves the factory, which additionally constructs the object.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MTProNumBinMethodRepository_MembersInjector implements MembersInjector<MTProNumBinMethodRepository> {
  /**
   * Its get is called on each injectMembers call, not when this injector is built.
   */
  private final Provider<AppConfig> appConfigProvider;

  public MTProNumBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<MTProNumBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new MTProNumBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(MTProNumBinMethodRepository instance) {
    // Only this inherited config is set; the base-repository helper does the actual assignment.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
