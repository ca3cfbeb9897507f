/*
 * Sets the AppConfig on a VideoSettingHttpBinMethodRepository built elsewhere: injectMembers asks
 * the stored provider for a value and hands the instance and that value to
 * BaseRemoteRepository_MembersInjector, which does the write.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSettingHttpBinMethodRepository_MembersInjector implements MembersInjector<VideoSettingHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public VideoSettingHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<VideoSettingHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new VideoSettingHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(VideoSettingHttpBinMethodRepository instance) {
    // A new provider call is made each time, so repeated injection may receive different AppConfig
    // values depending on how the provider is bound.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
