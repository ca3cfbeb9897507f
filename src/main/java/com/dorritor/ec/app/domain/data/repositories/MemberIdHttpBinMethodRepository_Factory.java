/*
 * Dagger factory for MemberIdHttpBinMethodRepository; get() constructs the object with no
 * arguments and then sets appConfig to the AppConfig provider's value via
 * BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberIdHttpBinMethodRepository_Factory implements Factory<MemberIdHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public MemberIdHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MemberIdHttpBinMethodRepository get() {
    MemberIdHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static MemberIdHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MemberIdHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Returned objects have not been given appConfig here; get() supplies that step after calling
   * this method.
   */
  public static MemberIdHttpBinMethodRepository newInstance() {
    return new MemberIdHttpBinMethodRepository();
  }
}
