/*
 * Dagger factory for ChangePasswordHttpBinMethodRepository; get() creates the repository with its
 * no-argument constructor, then fills appConfig with the AppConfig provider's current value by way
 * of BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordHttpBinMethodRepository_Factory implements Factory<ChangePasswordHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ChangePasswordHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChangePasswordHttpBinMethodRepository get() {
    ChangePasswordHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ChangePasswordHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ChangePasswordHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Calling newInstance directly bypasses injection, so the returned object's appConfig has not
   * been set by this factory.
   */
  public static ChangePasswordHttpBinMethodRepository newInstance() {
    return new ChangePasswordHttpBinMethodRepository();
  }
}
