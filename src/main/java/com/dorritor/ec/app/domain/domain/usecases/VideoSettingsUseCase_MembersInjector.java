/*
 * Assigns a VideoSettingsRepository to the videoSettingsRepository field of an existing
 * VideoSettingsUseCase, as a Dagger MembersInjector. The stored provider is asked for a repository
 * each time injectMembers runs. The static setter does the actual write and is shared with
 * VideoSettingsUseCase_Factory.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoSettingsUseCase_MembersInjector implements MembersInjector<VideoSettingsUseCase> {
  /**
   * Held for the injector's lifetime and never replaced, so every injection draws from the same
   * source.
   */
  private final Provider<VideoSettingsRepository> videoSettingsRepositoryProvider;

  public VideoSettingsUseCase_MembersInjector(
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider) {
    this.videoSettingsRepositoryProvider = videoSettingsRepositoryProvider;
  }

  public static MembersInjector<VideoSettingsUseCase> create(
      Provider<VideoSettingsRepository> videoSettingsRepositoryProvider) {
    return new VideoSettingsUseCase_MembersInjector(videoSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(VideoSettingsUseCase instance) {
    injectVideoSettingsRepository(instance, videoSettingsRepositoryProvider.get());
  }

  public static void injectVideoSettingsRepository(VideoSettingsUseCase instance,
      VideoSettingsRepository videoSettingsRepository) {
    // Replaces whatever repository the field held before; a null value is stored unchanged.
    instance.videoSettingsRepository = videoSettingsRepository;
  }
}
