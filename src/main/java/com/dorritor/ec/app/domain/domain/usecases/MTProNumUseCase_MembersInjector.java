/*
 * Sets the mTProNumBinMethodRepository field on an MTProNumUseCase that already exists.
 * injectMembers reads one repository from the provider per call and delegates to the static
 * setter, which MTProNumUseCase_Factory.get also calls.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MTProNumBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MTProNumUseCase_MembersInjector implements MembersInjector<MTProNumUseCase> {
  private final Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider;

  public MTProNumUseCase_MembersInjector(
      Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider) {
    this.mTProNumBinMethodRepositoryProvider = mTProNumBinMethodRepositoryProvider;
  }

  public static MembersInjector<MTProNumUseCase> create(
      Provider<MTProNumBinMethodRepository> mTProNumBinMethodRepositoryProvider) {
    return new MTProNumUseCase_MembersInjector(mTProNumBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(MTProNumUseCase instance) {
    // Calling this again on the same object asks the provider again and overwrites whatever
    // repository the field held before, so repeated injection is not a no-op.
    injectMTProNumBinMethodRepository(instance, mTProNumBinMethodRepositoryProvider.get());
  }

  public static void injectMTProNumBinMethodRepository(
      MTProNumUseCase instance,
      MTProNumBinMethodRepository mTProNumBinMethodRepository) {
    instance.mTProNumBinMethodRepository = mTProNumBinMethodRepository;
  }
}
