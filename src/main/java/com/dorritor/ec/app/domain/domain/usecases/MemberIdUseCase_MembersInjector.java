/*
 * Assigns a MemberIdHttpBinMethodRepository to a MemberIdUseCase that already exists.
 * injectMembers resolves the repository from the Provider passed to create or the constructor. The
 * static injectMemberIdHttpBinMethodRepository does the actual write, and MemberIdUseCase_Factory
 * also calls it after building a new instance.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberIdUseCase_MembersInjector implements MembersInjector<MemberIdUseCase> {
  private final Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider;

  public MemberIdUseCase_MembersInjector(
      Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider) {
    this.memberIdHttpBinMethodRepositoryProvider = memberIdHttpBinMethodRepositoryProvider;
  }

  public static MembersInjector<MemberIdUseCase> create(
      Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider) {
    return new MemberIdUseCase_MembersInjector(memberIdHttpBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(MemberIdUseCase instance) {
    // Calling this twice on the same instance gets the provider's value again and overwrites the
    // earlier field value.
    injectMemberIdHttpBinMethodRepository(instance, memberIdHttpBinMethodRepositoryProvider.get());
  }

  public static void injectMemberIdHttpBinMethodRepository(MemberIdUseCase instance,
      MemberIdHttpBinMethodRepository memberIdHttpBinMethodRepository) {
    // The field is written directly from this package, so it must keep at least package
    // visibility.
    instance.memberIdHttpBinMethodRepository = memberIdHttpBinMethodRepository;
  }
}
