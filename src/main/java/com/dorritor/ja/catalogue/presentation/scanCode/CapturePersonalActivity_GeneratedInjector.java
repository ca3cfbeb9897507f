/*
 * Declares one method that injects dependencies into a given CapturePersonalActivity.
 */
package com.dorritor.ja.catalogue.presentation.scanCode;

public interface CapturePersonalActivity_GeneratedInjector {
  void injectCapturePersonalActivity(CapturePersonalActivity activity);
}
