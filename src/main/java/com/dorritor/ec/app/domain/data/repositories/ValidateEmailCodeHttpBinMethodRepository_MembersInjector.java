/*
 * Injects the AppConfig into an existing ValidateEmailCodeHttpBinMethodRepository. The constructor
 * or create() keeps the provider, and injectMembers pulls a value from it and passes both to
 * BaseRemoteRepository_MembersInjector, which performs the actual field write.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateEmailCodeHttpBinMethodRepository_MembersInjector implements MembersInjector<ValidateEmailCodeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ValidateEmailCodeHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ValidateEmailCodeHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new ValidateEmailCodeHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ValidateEmailCodeHttpBinMethodRepository instance) {
    // Nothing is constructed here; the caller must pass an instance it has already built.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
