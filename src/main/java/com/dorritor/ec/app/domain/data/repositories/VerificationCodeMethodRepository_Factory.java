/*
 * Produces VerificationCodeMethodRepository objects for Dagger: get() creates an instance with
 * newInstance() and immediately gives it an AppConfig from the stored provider via
 * BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeMethodRepository_Factory implements Factory<VerificationCodeMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public VerificationCodeMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    // The provider is held for the factory's lifetime and consulted once per get() call.
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VerificationCodeMethodRepository get() {
    VerificationCodeMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static VerificationCodeMethodRepository_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new VerificationCodeMethodRepository_Factory(appConfigProvider);
  }

  /**
   * Calling this directly skips the AppConfig injection that get() adds.
   */
  public static VerificationCodeMethodRepository newInstance() {
    return new VerificationCodeMethodRepository();
  }
}
