/*
 * Builds AccountViewModel instances for Dagger from six use-case providers. create stores the
 * providers. Each get() asks every provider for a value, in constructor order, and hands them to
 * newInstance, which calls the constructor directly. newInstance can also be called on its own
 * when the use cases are already at hand. The factory keeps no other state, so whether each use
 * case is shared or fresh depends only on its provider.
 */
package com.dorritor.ja.catalogue.presentation.account;

import com.dorritor.ec.app.domain.domain.usecases.BindLinkageUseCase;
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;
import com.dorritor.ec.app.domain.domain.usecases.LogOutUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase;
import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Providers are stored instead of resolved values, so dependencies are resolved at each get(),
   * not when the factory is built.
   */
  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<PersonalDataUseCase> personalDataUseCaseProvider;

  private final Provider<MemberIdUseCase> memberIdUseCaseProvider;

  private final Provider<MailTypeUseCase> mailTypeUseCaseProvider;

  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  private final Provider<BindLinkageUseCase> bindLinkageUseCaseProvider;

  public AccountViewModel_Factory(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<MemberIdUseCase> memberIdUseCaseProvider,
      Provider<MailTypeUseCase> mailTypeUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
    this.memberIdUseCaseProvider = memberIdUseCaseProvider;
    this.mailTypeUseCaseProvider = mailTypeUseCaseProvider;
    this.certonaUseCaseProvider = certonaUseCaseProvider;
    this.bindLinkageUseCaseProvider = bindLinkageUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each call builds a new AccountViewModel. Providers are resolved left to right, and one that
    // throws stops construction before the constructor runs.
    return newInstance(logOutUseCaseProvider.get(), personalDataUseCaseProvider.get(), memberIdUseCaseProvider.get(), mailTypeUseCaseProvider.get(), certonaUseCaseProvider.get(), bindLinkageUseCaseProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<MemberIdUseCase> memberIdUseCaseProvider,
      Provider<MailTypeUseCase> mailTypeUseCaseProvider,
      Provider<CertonaUseCase> certonaUseCaseProvider,
      Provider<BindLinkageUseCase> bindLinkageUseCaseProvider) {
    // Returns a new factory on every call, since it has to hold the given providers. No shared
    // instance is cached.
    return new AccountViewModel_Factory(logOutUseCaseProvider, personalDataUseCaseProvider, memberIdUseCaseProvider, mailTypeUseCaseProvider, certonaUseCaseProvider, bindLinkageUseCaseProvider);
  }

  public static AccountViewModel newInstance(LogOutUseCase logOutUseCase,
      PersonalDataUseCase personalDataUseCase, MemberIdUseCase memberIdUseCase,
      MailTypeUseCase mailTypeUseCase, CertonaUseCase certonaUseCase,
      BindLinkageUseCase bindLinkageUseCase) {
    // The argument order must match the AccountViewModel constructor, because the parameters are
    // passed through positionally.
    return new AccountViewModel(logOutUseCase, personalDataUseCase, memberIdUseCase, mailTypeUseCase, certonaUseCase, bindLinkageUseCase);
  }
}
