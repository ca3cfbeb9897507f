/*
 * Makes LTwoRequestUseCase objects: each get() call constructs a new one with the no-argument
 * constructor, then sets its LTwoHttpBinMethodRepository field through
 * LTwoRequestUseCase_MembersInjector with a value from the stored Provider.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LTwoRequestUseCase_Factory implements Factory<LTwoRequestUseCase> {
  private final Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider;

  public LTwoRequestUseCase_Factory(
      Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    this.httpBinMethodRepositoryProvider = httpBinMethodRepositoryProvider;
  }

  @Override
  public LTwoRequestUseCase get() {
    LTwoRequestUseCase instance = newInstance();
    // Injection follows construction, so code in the constructor sees the field unset; the
    // Provider is consulted once per get().
    LTwoRequestUseCase_MembersInjector.injectHttpBinMethodRepository(instance, httpBinMethodRepositoryProvider.get());
    return instance;
  }

  public static LTwoRequestUseCase_Factory create(
      Provider<LTwoHttpBinMethodRepository> httpBinMethodRepositoryProvider) {
    return new LTwoRequestUseCase_Factory(httpBinMethodRepositoryProvider);
  }

  public static LTwoRequestUseCase newInstance() {
    return new LTwoRequestUseCase();
  }
}
