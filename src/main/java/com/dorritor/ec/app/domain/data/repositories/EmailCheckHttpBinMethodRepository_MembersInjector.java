/*
 * Sets the AppConfig dependency on an EmailCheckHttpBinMethodRepository built elsewhere, using the
 * provider's current value and the shared BaseRemoteRepository injector.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailCheckHttpBinMethodRepository_MembersInjector
    implements MembersInjector<EmailCheckHttpBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public EmailCheckHttpBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<EmailCheckHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new EmailCheckHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(EmailCheckHttpBinMethodRepository instance) {
    // Only this single dependency is assigned, and the provider is read per call. Repeating the
    // call may therefore replace AppConfig with a different value.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
