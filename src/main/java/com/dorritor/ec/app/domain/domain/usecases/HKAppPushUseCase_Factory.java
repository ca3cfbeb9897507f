/*
 * Creates HKAppPushUseCase objects on demand: get() builds one with the no-argument constructor
 * and then assigns its HKAppPushRepository field through HKAppPushUseCase_MembersInjector, using
 * the Provider held since construction.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.HKAppPushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HKAppPushUseCase_Factory implements Factory<HKAppPushUseCase> {
  private final Provider<HKAppPushRepository> hkAppPushRepositoryProvider;

  public HKAppPushUseCase_Factory(Provider<HKAppPushRepository> hkAppPushRepositoryProvider) {
    this.hkAppPushRepositoryProvider = hkAppPushRepositoryProvider;
  }

  @Override
  public HKAppPushUseCase get() {
    HKAppPushUseCase instance = newInstance();
    // The repository is set only after construction finishes, so the constructor must not depend
    // on it.
    HKAppPushUseCase_MembersInjector.injectHkAppPushRepository(instance, hkAppPushRepositoryProvider.get());
    return instance;
  }

  public static HKAppPushUseCase_Factory create(
      Provider<HKAppPushRepository> hkAppPushRepositoryProvider) {
    return new HKAppPushUseCase_Factory(hkAppPushRepositoryProvider);
  }

  public static HKAppPushUseCase newInstance() {
    return new HKAppPushUseCase();
  }
}
