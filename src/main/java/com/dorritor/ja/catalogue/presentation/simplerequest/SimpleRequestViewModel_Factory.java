/*
 * Builds SimpleRequestViewModel instances for Dagger. get() constructs the view model with a
 * SimpleRequestUseCase taken from its provider. It then sets the appConfig field through
 * SimpleRequestViewModel_MembersInjector. Both providers are queried again on every get() call.
 */
package com.dorritor.ja.catalogue.presentation.simplerequest;

import com.dorritor.ec.app.domain.common.AppConfig;
import com.dorritor.ec.app.domain.domain.usecases.SimpleRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleRequestViewModel_Factory implements Factory<SimpleRequestViewModel> {
  private final Provider<SimpleRequestUseCase> simpleRequestUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  public SimpleRequestViewModel_Factory(
      Provider<SimpleRequestUseCase> simpleRequestUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.simpleRequestUseCaseProvider = simpleRequestUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SimpleRequestViewModel get() {
    SimpleRequestViewModel instance = newInstance(simpleRequestUseCaseProvider.get());
    // Field injection has to come after construction because appConfig is not a constructor
    // argument, so the instance is only complete once this line has run.
    SimpleRequestViewModel_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    return instance;
  }

  public static SimpleRequestViewModel_Factory create(
      Provider<SimpleRequestUseCase> simpleRequestUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SimpleRequestViewModel_Factory(simpleRequestUseCaseProvider, appConfigProvider);
  }

  /**
   * Constructs without field injection, so a caller using this directly must supply appConfig
   * itself.
   */
  public static SimpleRequestViewModel newInstance(SimpleRequestUseCase simpleRequestUseCase) {
    return new SimpleRequestViewModel(simpleRequestUseCase);
  }
}
