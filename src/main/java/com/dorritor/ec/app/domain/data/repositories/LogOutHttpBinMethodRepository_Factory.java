/*
 * Dagger factory for LogOutHttpBinMethodRepository; each get() builds a new instance and has
 * appConfig injected from the stored provider before handing it back.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutHttpBinMethodRepository_Factory implements Factory<LogOutHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public LogOutHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public LogOutHttpBinMethodRepository get() {
    LogOutHttpBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static LogOutHttpBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new LogOutHttpBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * The bare constructor call leaves appConfig unset by this factory; only get() adds the
   * injection.
   */
  public static LogOutHttpBinMethodRepository newInstance() {
    return new LogOutHttpBinMethodRepository();
  }
}
