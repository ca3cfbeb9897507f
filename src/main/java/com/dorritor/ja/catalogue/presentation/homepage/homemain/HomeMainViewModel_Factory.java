/*
 * Builds HomeMainViewModel instances from four use-case dependencies, each reached through a
 * javax.inject Provider. The constructor or create() only stores the providers. get() pulls one
 * value from each provider and passes them to newInstance(), which calls the HomeMainViewModel
 * constructor directly. Nothing is cached here, so every get() call constructs a new view model.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain;

import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase;
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase;
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainViewModel_Factory implements Factory<HomeMainViewModel> {
  private final Provider<HomeRequestUseCase> homeRequestUseCaseProvider;

  private final Provider<EcRegisterUseCase> ecRegisterUseCaseProvider;

  private final Provider<MemberIdUseCase> memberIdUseCaseProvider;

  private final Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider;

  public HomeMainViewModel_Factory(Provider<HomeRequestUseCase> homeRequestUseCaseProvider,
      Provider<EcRegisterUseCase> ecRegisterUseCaseProvider,
      Provider<MemberIdUseCase> memberIdUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    this.homeRequestUseCaseProvider = homeRequestUseCaseProvider;
    this.ecRegisterUseCaseProvider = ecRegisterUseCaseProvider;
    this.memberIdUseCaseProvider = memberIdUseCaseProvider;
    this.cmsConfigRequestUseCaseProvider = cmsConfigRequestUseCaseProvider;
  }

  @Override
  public HomeMainViewModel get() {
    // Each provider is asked for a value on every call, in the order home request, register,
    // member id, CMS config. That order matches the parameters of newInstance and of the view
    // model constructor.
    return newInstance(homeRequestUseCaseProvider.get(), ecRegisterUseCaseProvider.get(), memberIdUseCaseProvider.get(), cmsConfigRequestUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check the providers for null, so a null
   * provider only fails later, when get() calls it.
   */
  public static HomeMainViewModel_Factory create(
      Provider<HomeRequestUseCase> homeRequestUseCaseProvider,
      Provider<EcRegisterUseCase> ecRegisterUseCaseProvider,
      Provider<MemberIdUseCase> memberIdUseCaseProvider,
      Provider<CmsConfigRequestUseCase> cmsConfigRequestUseCaseProvider) {
    return new HomeMainViewModel_Factory(homeRequestUseCaseProvider, ecRegisterUseCaseProvider, memberIdUseCaseProvider, cmsConfigRequestUseCaseProvider);
  }

  public static HomeMainViewModel newInstance(HomeRequestUseCase homeRequestUseCase,
      EcRegisterUseCase ecRegisterUseCase, MemberIdUseCase memberIdUseCase,
      CmsConfigRequestUseCase cmsConfigRequestUseCase) {
    return new HomeMainViewModel(homeRequestUseCase, ecRegisterUseCase, memberIdUseCase, cmsConfigRequestUseCase);
  }
}
