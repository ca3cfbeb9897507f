/*
 * Produces MessageBoxUseCase objects through Dagger's Factory interface. get calls the no-argument
 * constructor first. It then obtains a MessageBoxBinMethodRepository from the stored Provider and
 * sets it using MessageBoxUseCase_MembersInjector, so all field assignment goes through one static
 * method.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageBoxUseCase_Factory implements Factory<MessageBoxUseCase> {
  /**
   * Stored as a provider so that the repository is only resolved when get runs, once per call.
   */
  private final Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider;

  public MessageBoxUseCase_Factory(
      Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider) {
    this.messageBoxBinMethodRepositoryProvider = messageBoxBinMethodRepositoryProvider;
  }

  @Override
  public MessageBoxUseCase get() {
    MessageBoxUseCase instance = newInstance();
    // The constructor has already finished here, so it cannot read the repository field.
    MessageBoxUseCase_MembersInjector.injectMessageBoxBinMethodRepository(instance, messageBoxBinMethodRepositoryProvider.get());
    return instance;
  }

  public static MessageBoxUseCase_Factory create(
      Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider) {
    return new MessageBoxUseCase_Factory(messageBoxBinMethodRepositoryProvider);
  }

  public static MessageBoxUseCase newInstance() {
    return new MessageBoxUseCase();
  }
}
