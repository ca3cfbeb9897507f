/*
 * Performs field injection of AppConfig for VerificationCodeMethodRepository instances that
 * already exist. It keeps only the provider and passes the write to
 * BaseRemoteRepository_MembersInjector on each injectMembers call.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationCodeMethodRepository_MembersInjector implements MembersInjector<VerificationCodeMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public VerificationCodeMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Returns the interface type, so callers depend on Dagger's MembersInjector rather than on this
   * class.
   */
  public static MembersInjector<VerificationCodeMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new VerificationCodeMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(VerificationCodeMethodRepository instance) {
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
