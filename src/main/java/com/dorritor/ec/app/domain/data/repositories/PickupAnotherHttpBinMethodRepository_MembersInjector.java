/*
 * Sets the AppConfig on a PickupAnotherHttpBinMethodRepository constructed by someone else. It
 * reuses the base-repository injector that the matching factory also calls, but never builds the
 * object itself.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupAnotherHttpBinMethodRepository_MembersInjector implements MembersInjector<PickupAnotherHttpBinMethodRepository> {
  /**
   * Its get is called on each injectMembers call rather than when this injector is created.
   */
  private final Provider<AppConfig> appConfigProvider;

  public PickupAnotherHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<PickupAnotherHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new PickupAnotherHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(PickupAnotherHttpBinMethodRepository instance) {
    // The inherited AppConfig is the one field this injector sets on the instance passed in.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
