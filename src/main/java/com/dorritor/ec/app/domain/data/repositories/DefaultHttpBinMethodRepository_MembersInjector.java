/*
 * Fills in the AppConfig of a DefaultHttpBinMethodRepository created elsewhere. It uses the same
 * base-repository injector as the factory, but never constructs the object itself.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultHttpBinMethodRepository_MembersInjector implements MembersInjector<DefaultHttpBinMethodRepository> {
  /**
   * Its get is called once for each injectMembers call.
   */
  private final Provider<AppConfig> appConfigProvider;

  public DefaultHttpBinMethodRepository_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<DefaultHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new DefaultHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(DefaultHttpBinMethodRepository instance) {
    // Only the inherited AppConfig is set here; the object passed in is otherwise left as the
    // caller made it.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
