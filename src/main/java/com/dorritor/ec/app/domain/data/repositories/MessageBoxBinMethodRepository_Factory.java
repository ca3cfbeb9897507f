/*
 * Dagger factory for MessageBoxBinMethodRepository; every get() call produces a new instance whose
 * appConfig was injected from the provider passed to create or the constructor.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxBinMethodRepository_Factory implements Factory<MessageBoxBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public MessageBoxBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MessageBoxBinMethodRepository get() {
    // The instance must exist before injectAppConfig can assign to it; the provider is read once
    // per get().
    MessageBoxBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static MessageBoxBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MessageBoxBinMethodRepository_Factory(appConfigProvider);
  }

  public static MessageBoxBinMethodRepository newInstance() {
    return new MessageBoxBinMethodRepository();
  }
}
