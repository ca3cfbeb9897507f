/*
 * Supplies KeyModule's view model key string as a Dagger factory. create returns one shared
 * instance, which the holder class builds lazily on first access. provide checks that the module's
 * result is non-null before returning it.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
