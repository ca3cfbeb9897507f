/*
 * Supplies VideoSettingsUseCase instances for Dagger. get() builds one with its no-argument
 * constructor, then injects the videoSettingsRepository field through
 * VideoSettingsUseCase_MembersInjector's static setter. Each call yields a distinct use case and
 * queries the provider again.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsUseCase_Factory implements Factory<VideoSettingsUseCase> {
  private final Provider<VideoSettingsRepository> videoSettingsRepositoryProvider;

  public VideoSettingsUseCase_Factory(
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider) {
    this.videoSettingsRepositoryProvider = videoSettingsRepositoryProvider;
  }

  @Override
  public VideoSettingsUseCase get() {
    VideoSettingsUseCase instance = newInstance();
    // Because injection follows construction, the repository is missing only between these two
    // steps and is always set before the instance is returned.
    VideoSettingsUseCase_MembersInjector.injectVideoSettingsRepository(instance, videoSettingsRepositoryProvider.get());
    return instance;
  }

  public static VideoSettingsUseCase_Factory create(
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider) {
    return new VideoSettingsUseCase_Factory(videoSettingsRepositoryProvider);
  }

  /**
   * Returns a use case with no repository, so callers using this directly must set the field
   * themselves.
   */
  public static VideoSettingsUseCase newInstance() {
    return new VideoSettingsUseCase();
  }
}
