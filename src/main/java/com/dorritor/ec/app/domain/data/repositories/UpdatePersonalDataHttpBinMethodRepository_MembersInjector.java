/*
 * Sets the AppConfig on an UpdatePersonalDataHttpBinMethodRepository that already exists, for
 * Dagger paths that receive an instance instead of building one. Unlike the matching factory it
 * never constructs the object; it only passes the field write to
 * BaseRemoteRepository_MembersInjector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePersonalDataHttpBinMethodRepository_MembersInjector implements MembersInjector<UpdatePersonalDataHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public UpdatePersonalDataHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<UpdatePersonalDataHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new UpdatePersonalDataHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(UpdatePersonalDataHttpBinMethodRepository instance) {
    // The provider is called on every injection, so injecting the same instance twice writes the
    // field twice.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
