/*
 * Sets the AppConfig on a ThirdPhoneBindingHttpBinMethodRepository that was constructed elsewhere.
 * The factory for the same class calls the same base-repository injector but also does the
 * construction.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPhoneBindingHttpBinMethodRepository_MembersInjector implements MembersInjector<ThirdPhoneBindingHttpBinMethodRepository> {
  /**
   * Its get is called on each injectMembers call, not when this injector is created.
   */
  private final Provider<AppConfig> appConfigProvider;

  public ThirdPhoneBindingHttpBinMethodRepository_MembersInjector(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<ThirdPhoneBindingHttpBinMethodRepository> create(
      Provider<AppConfig> appConfigProvider) {
    return new ThirdPhoneBindingHttpBinMethodRepository_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(ThirdPhoneBindingHttpBinMethodRepository instance) {
    // Sets only the AppConfig inherited from the base repository; the rest of the instance is left
    // as passed in.
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
  }
}
