/*
 * Supplies the AppConfig dependency to a ValidateCodeHttpBinMethodRepository built elsewhere by
 * fetching it from the stored provider and handing the field write to
 * BaseRemoteRepository_MembersInjector. create() returns it typed as Dagger's MembersInjector
 * interface.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateCodeHttpBinMethodRepository_MembersInjector implements MembersInjector<ValidateCodeHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ValidateCodeHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ValidateCodeHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new ValidateCodeHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ValidateCodeHttpBinMethodRepository instance) {
    // A fresh provider call happens on each injectMembers, and nothing is cached here.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
