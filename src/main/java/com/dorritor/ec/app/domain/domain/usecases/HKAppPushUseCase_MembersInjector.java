/*
 * Assigns the push repository of an HKAppPushUseCase after it has been built: the stored Provider
 * yields one value per injectMembers call, and the static setter stores it in the field.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.domain.repositories.HKAppPushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HKAppPushUseCase_MembersInjector implements MembersInjector<HKAppPushUseCase> {
  private final Provider<HKAppPushRepository> hkAppPushRepositoryProvider;

  public HKAppPushUseCase_MembersInjector(
      Provider<HKAppPushRepository> hkAppPushRepositoryProvider) {
    this.hkAppPushRepositoryProvider = hkAppPushRepositoryProvider;
  }

  public static MembersInjector<HKAppPushUseCase> create(
      Provider<HKAppPushRepository> hkAppPushRepositoryProvider) {
    return new HKAppPushUseCase_MembersInjector(hkAppPushRepositoryProvider);
  }

  @Override
  public void injectMembers(HKAppPushUseCase instance) {
    injectHkAppPushRepository(instance, hkAppPushRepositoryProvider.get());
  }

  public static void injectHkAppPushRepository(HKAppPushUseCase instance,
      HKAppPushRepository hkAppPushRepository) {
    // Direct field access means the field cannot be private; HKAppPushUseCase_Factory calls this
    // setter as well.
    instance.hkAppPushRepository = hkAppPushRepository;
  }
}
