/*
 * Creates PersonalDataViewModel objects for Dagger from two use-case providers. Each get call
 * pulls a current value from both providers and hands them to newInstance. newInstance calls the
 * constructor with the two use cases in the same order.
 */
package com.dorritor.ja.catalogue.presentation.personalData;

import com.dorritor.ec.app.domain.domain.usecases.PersonalDataUseCase;
import com.dorritor.ec.app.domain.domain.usecases.UpdatePersonalDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataViewModel_Factory implements Factory<PersonalDataViewModel> {
  /**
   * Supplies the first constructor argument, the PersonalDataUseCase.
   */
  private final Provider<PersonalDataUseCase> personalDataUseCaseProvider;

  /**
   * Supplies the second constructor argument, the UpdatePersonalDataUseCase.
   */
  private final Provider<UpdatePersonalDataUseCase> updatePersonalDataUseCaseProvider;

  public PersonalDataViewModel_Factory(
      Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<UpdatePersonalDataUseCase> updatePersonalDataUseCaseProvider) {
    this.personalDataUseCaseProvider = personalDataUseCaseProvider;
    this.updatePersonalDataUseCaseProvider = updatePersonalDataUseCaseProvider;
  }

  @Override
  public PersonalDataViewModel get() {
    // Both providers are asked on every call, PersonalDataUseCase first and
    // UpdatePersonalDataUseCase second, so each view model gets whatever their bindings return at
    // that moment.
    return newInstance(personalDataUseCaseProvider.get(), updatePersonalDataUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without resolving either of
   * them yet.
   */
  public static PersonalDataViewModel_Factory create(
      Provider<PersonalDataUseCase> personalDataUseCaseProvider,
      Provider<UpdatePersonalDataUseCase> updatePersonalDataUseCaseProvider) {
    return new PersonalDataViewModel_Factory(personalDataUseCaseProvider, updatePersonalDataUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases, so a caller holding instances can build the view model
   * without any provider.
   */
  public static PersonalDataViewModel newInstance(PersonalDataUseCase personalDataUseCase,
      UpdatePersonalDataUseCase updatePersonalDataUseCase) {
    return new PersonalDataViewModel(personalDataUseCase, updatePersonalDataUseCase);
  }
}
