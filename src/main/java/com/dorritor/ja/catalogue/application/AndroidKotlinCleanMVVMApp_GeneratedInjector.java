/*
 * Declares one method that receives the application object, leaving implementers to decide what to
 * supply to it.
 */
package com.dorritor.ja.catalogue.application;

public interface AndroidKotlinCleanMVVMApp_GeneratedInjector {
  void injectAndroidKotlinCleanMVVMApp(AndroidKotlinCleanMVVMApp androidKotlinCleanMVVMApp);
}
