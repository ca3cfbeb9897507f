/*
 * Produces VideoSettingHttpBinMethodRepository objects for Dagger: each get() builds a new
 * instance through newInstance(), then sets its AppConfig from the stored provider with
 * BaseRemoteRepository_MembersInjector. create() wraps a provider into this factory.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingHttpBinMethodRepository_Factory implements Factory<VideoSettingHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public VideoSettingHttpBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VideoSettingHttpBinMethodRepository get() {
    VideoSettingHttpBinMethodRepository instance = newInstance();
    // Order matters: the instance must exist before injection, and it is returned only after its
    // AppConfig is set.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static VideoSettingHttpBinMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new VideoSettingHttpBinMethodRepository_Factory(appConfigProvider);
  }

  public static VideoSettingHttpBinMethodRepository newInstance() {
    return new VideoSettingHttpBinMethodRepository();
  }
}
