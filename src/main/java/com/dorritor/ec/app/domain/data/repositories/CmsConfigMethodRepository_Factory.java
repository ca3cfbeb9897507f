/*
 * Dagger factory for CmsConfigMethodRepository; get() builds one new object per call and injects
 * appConfig into it from the stored provider before returning it.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsConfigMethodRepository_Factory implements Factory<CmsConfigMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public CmsConfigMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public CmsConfigMethodRepository get() {
    // Order matters: injectAppConfig needs the instance first, and each get() fetches a fresh
    // value from the provider.
    CmsConfigMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static CmsConfigMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new CmsConfigMethodRepository_Factory(appConfigProvider);
  }

  public static CmsConfigMethodRepository newInstance() {
    return new CmsConfigMethodRepository();
  }
}
