/*
 * Supplies MTProNumUseCase objects to Dagger by calling the no-argument constructor and then
 * setting the mTProNumBinMethodRepository field through the members injector, with a repository
 * drawn from the provider.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MTProNumBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MTProNumUseCase_Factory implements Factory<MTProNumUseCase> {
  private final Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider;

  public MTProNumUseCase_Factory(
      Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider) {
    this.mTProNumBinMethodRepositoryProvider = mTProNumBinMethodRepositoryProvider;
  }

  @Override
  public MTProNumUseCase get() {
    // Every get call starts from a fresh object and a fresh provider.get() call, and the field
    // stays null until the next line runs.
    MTProNumUseCase instance = newInstance();
    MTProNumUseCase_MembersInjector.injectMTProNumBinMethodRepository(instance, mTProNumBinMethodRepositoryProvider.get());
    return instance;
  }

  public static MTProNumUseCase_Factory create(
      Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider) {
    return new MTProNumUseCase_Factory(mTProNumBinMethodRepositoryProvider);
  }

  public static MTProNumUseCase newInstance() {
    return new MTProNumUseCase();
  }
}
