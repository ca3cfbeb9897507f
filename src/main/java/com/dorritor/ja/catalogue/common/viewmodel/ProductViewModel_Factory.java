/*
 * Creates a ProductViewModel from a single use-case provider: get resolves the provider on each
 * call and newInstance runs the constructor, so every get yields a new view model.
 */
package com.dorritor.ja.catalogue.common.viewmodel;

import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<CertonaUseCase> certonaUseCaseProvider;

  public ProductViewModel_Factory(Provider<CertonaUseCase> certonaUseCaseProvider) {
    this.certonaUseCaseProvider = certonaUseCaseProvider;
  }

  @Override
  public ProductViewModel get() {
    return newInstance(certonaUseCaseProvider.get());
  }

  /**
   * create matches the public constructor and gives callers a static way to build the factory
   * without new.
   */
  public static ProductViewModel_Factory create(Provider<CertonaUseCase> certonaUseCaseProvider) {
    return new ProductViewModel_Factory(certonaUseCaseProvider);
  }

  public static ProductViewModel newInstance(CertonaUseCase certonaUseCase) {
    return new ProductViewModel(certonaUseCase);
  }
}
