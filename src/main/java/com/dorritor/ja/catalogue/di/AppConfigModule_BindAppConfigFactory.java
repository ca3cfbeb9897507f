/*
 * Supplies AppConfig to Dagger: create returns one shared factory, and each get() returns the
 * module's bindAppConfig result after a non-null check.
 */
package com.dorritor.ja.catalogue.di;

import com.dorritor.ec.app.domain.common.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigModule_BindAppConfigFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return bindAppConfig();
  }

  public static AppConfigModule_BindAppConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig bindAppConfig() {
    // checkNotNullFromProvides throws if bindAppConfig returns null, so a null AppConfig never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(AppConfigModule.INSTANCE.bindAppConfig());
  }

  /**
   * The JVM initializes this holder only on first access, giving a lazy, thread-safe singleton
   * without locks.
   */
  private static final class InstanceHolder {
    private static final AppConfigModule_BindAppConfigFactory INSTANCE = new AppConfigModule_BindAppConfigFactory();
  }
}
