/*
 * Dagger factory for ScanCodeBinMethodRepository; each get() returns a new instance whose
 * appConfig field has been injected from the stored provider.
 */
package com.dorritor.ec.app.domain.data.repositories;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.common.BaseRemoteRepository_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodeBinMethodRepository_Factory implements Factory<ScanCodeBinMethodRepository> {
  private final Provider<AppConfig> appConfigProvider;

  public ScanCodeBinMethodRepository_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ScanCodeBinMethodRepository get() {
    ScanCodeBinMethodRepository instance = newInstance();
    BaseRemoteRepository_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static ScanCodeBinMethodRepository_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ScanCodeBinMethodRepository_Factory(appConfigProvider);
  }

  /**
   * The returned object has not had appConfig set by this factory; get() adds that step after
   * calling this method.
   */
  public static ScanCodeBinMethodRepository newInstance() {
    return new ScanCodeBinMethodRepository();
  }
}
