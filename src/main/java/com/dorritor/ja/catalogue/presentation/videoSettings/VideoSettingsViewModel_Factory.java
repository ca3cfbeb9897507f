/*
 * Builds VideoSettingsViewModel instances for Dagger. get() pulls a fresh VideoSettingsUseCase
 * from the held provider on every call and passes it to newInstance, which only calls the
 * constructor. The static create wraps a provider. newInstance can also be called directly when a
 * use case is already at hand.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings;

import com.dorritor.ec.app.domain.domain.usecases.VideoSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSettingsViewModel_Factory implements Factory<VideoSettingsViewModel> {
  private final Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider;

  public VideoSettingsViewModel_Factory(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    this.videoSettingsUseCaseProvider = videoSettingsUseCaseProvider;
  }

  @Override
  public VideoSettingsViewModel get() {
    return newInstance(videoSettingsUseCaseProvider.get());
  }

  public static VideoSettingsViewModel_Factory create(
      Provider<VideoSettingsUseCase> videoSettingsUseCaseProvider) {
    return new VideoSettingsViewModel_Factory(videoSettingsUseCaseProvider);
  }

  public static VideoSettingsViewModel newInstance(VideoSettingsUseCase videoSettingsUseCase) {
    return new VideoSettingsViewModel(videoSettingsUseCase);
  }
}
