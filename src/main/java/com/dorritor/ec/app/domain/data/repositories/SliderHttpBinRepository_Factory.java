/*
 * Dagger factory for SliderHttpBinRepository; get() constructs the repository with no arguments,
 * then sets appConfig via BaseRemoteRepository_MembersInjector from the stored provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SliderHttpBinRepository_Factory implements Factory<SliderHttpBinRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public SliderHttpBinRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SliderHttpBinRepository get() {
    SliderHttpBinRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SliderHttpBinRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SliderHttpBinRepository_Factory(appConfigProvider);
  }

  /**
   * This bare constructor call performs no injection; appConfig is assigned afterwards by get().
   */
  public static SliderHttpBinRepository newInstance() {
    return new SliderHttpBinRepository();
  }
}
