/*
 * Declares the hook that injects dependencies into a VideoSettingsFragment.
 */
package com.dorritor.ja.catalogue.presentation.videoSettings;

public interface VideoSettingsFragment_GeneratedInjector {
  void injectVideoSettingsFragment(VideoSettingsFragment videoSettingsFragment);
}
