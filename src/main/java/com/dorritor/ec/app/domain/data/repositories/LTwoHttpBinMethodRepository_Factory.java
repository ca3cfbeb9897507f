/*
 * Dagger factory for LTwoHttpBinMethodRepository; get() constructs the object and sets its
 * appConfig field through BaseRemoteRepository_MembersInjector using the held provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTwoHttpBinMethodRepository_Factory implements Factory<LTwoHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public LTwoHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LTwoHttpBinMethodRepository get() {
    LTwoHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static LTwoHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new LTwoHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * newInstance performs no injection; get() is the path that also sets appConfig after this
   * constructor call.
   */
  public static LTwoHttpBinMethodRepository newInstance() {
    return new LTwoHttpBinMethodRepository();
  }
}
