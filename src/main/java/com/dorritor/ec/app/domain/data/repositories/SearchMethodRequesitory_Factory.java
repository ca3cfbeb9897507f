/*
 * Dagger factory for SearchMethodRequesitory; get() builds the object with its no-argument
 * constructor and then injects appConfig from the held provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMethodRequesitory_Factory implements Factory<SearchMethodRequesitory> {
  private final Provider<AppConfig> appConfigProvider;

  public SearchMethodRequesitory_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SearchMethodRequesitory get() {
    // Build before injecting, since injectAppConfig assigns to this instance; the provider is
    // consulted once per get() call.
    SearchMethodRequesitory instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SearchMethodRequesitory_Factory create(Provider<AppConfig> appConfigProvider) {
    return new SearchMethodRequesitory_Factory(appConfigProvider);
  }

  public static SearchMethodRequesitory newInstance() {
    return new SearchMethodRequesitory();
  }
}
