/*
 * Creates MemberIdUseCase instances through Dagger's Factory interface. get builds the object with
 * its no-argument constructor. It then asks the stored Provider for a
 * MemberIdHttpBinMethodRepository and passes it to MemberIdUseCase_MembersInjector, so both
 * classes use the same field-assignment code.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberIdUseCase_Factory implements Factory<MemberIdUseCase> {
  /**
   * The provider is kept rather than a resolved repository, so each get call fetches a repository
   * from it anew.
   */
  private final Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider;

  public MemberIdUseCase_Factory(
      Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider) {
    this.memberIdHttpBinMethodRepositoryProvider = memberIdHttpBinMethodRepositoryProvider;
  }

  @Override
  public MemberIdUseCase get() {
    MemberIdUseCase instance = newInstance();
    // Construction comes first and injection second, so the field is still unset while the
    // constructor runs.
    MemberIdUseCase_MembersInjector.injectMemberIdHttpBinMethodRepository(instance, memberIdHttpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static MemberIdUseCase_Factory create(
      Provider<MemberIdHttpBinMethodRepository> memberIdHttpBinMethodRepositoryProvider) {
    return new MemberIdUseCase_Factory(memberIdHttpBinMethodRepositoryProvider);
  }

  public static MemberIdUseCase newInstance() {
    return new MemberIdUseCase();
  }
}
