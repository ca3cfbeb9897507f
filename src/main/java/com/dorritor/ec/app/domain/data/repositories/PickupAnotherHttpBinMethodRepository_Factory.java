/*
 * Supplies PickupAnotherHttpBinMethodRepository objects to Dagger: get constructs one through
 * newInstance, then calls the shared base-repository injector to set its AppConfig.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickupAnotherHttpBinMethodRepository_Factory implements Factory<PickupAnotherHttpBinMethodRepository> {
  /**
   * Read once per get call, so each repository receives whatever AppConfig the provider returns at
   * that moment.
   */
  private final Provider<AppConfig> appConfigProvider;

  public PickupAnotherHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PickupAnotherHttpBinMethodRepository get() {
    PickupAnotherHttpBinMethodRepository instance = newInstance();
    // Construction must come first because the config is set on the finished object rather than
    // passed to its constructor.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static PickupAnotherHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new PickupAnotherHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Produces the object without an AppConfig; get supplies one afterwards.
   */
  public static PickupAnotherHttpBinMethodRepository newInstance() {
    return new PickupAnotherHttpBinMethodRepository();
  }
}
