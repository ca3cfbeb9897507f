/*
 * Dagger member injector for BaseRemoteRepository; injectMembers asks the AppConfig provider for a
 * value and assigns it to the instance's appConfig field.
 */
package com.dorritor.ec.app.domain.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRemoteRepository_MembersInjector implements MembersInjector<BaseRemoteRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public BaseRemoteRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<BaseRemoteRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new BaseRemoteRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(BaseRemoteRepository instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Static so that factories can write appConfig right after construction without building an
   * injector; a null instance fails with NullPointerException.
   */
  public static void injectAppConfig(BaseRemoteRepository instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
