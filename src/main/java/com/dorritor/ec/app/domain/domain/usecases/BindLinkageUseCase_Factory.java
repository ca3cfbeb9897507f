/*
 * Supplies BindLinkageUseCase objects to Dagger: each get call builds a new instance, asks the
 * provider for a BindLinkageRepository and stores it through BindLinkageUseCase_MembersInjector.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.BindLinkageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindLinkageUseCase_Factory implements Factory<BindLinkageUseCase> {
  private final Provider<BindLinkageRepository> bindLinkageRepositoryProvider;

  public BindLinkageUseCase_Factory(
      Provider<BindLinkageRepository> bindLinkageRepositoryProvider) {
    this.bindLinkageRepositoryProvider = bindLinkageRepositoryProvider;
  }

  @Override
  public BindLinkageUseCase get() {
    BindLinkageUseCase instance = newInstance();
    // Field injection happens after the constructor returns, so the repository is unset while the
    // constructor runs.
    BindLinkageUseCase_MembersInjector.injectBindLinkageRepository(instance, bindLinkageRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the provider without calling it.
   */
  public static BindLinkageUseCase_Factory create(
      Provider<BindLinkageRepository> bindLinkageRepositoryProvider) {
    return new BindLinkageUseCase_Factory(bindLinkageRepositoryProvider);
  }

  public static BindLinkageUseCase newInstance() {
    return new BindLinkageUseCase();
  }
}
