/*
 * Puts a MessageBoxBinMethodRepository into the MessageBoxBinMethodRepository field of an existing
 * MessageBoxUseCase. injectMembers takes the value from the Provider given at construction. The
 * static setter is shared with MessageBoxUseCase_Factory, which uses it right after creating an
 * instance.
 */
package com.dorritor.ec.app.domain.domain.usecases;

import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBoxUseCase_MembersInjector implements MembersInjector<MessageBoxUseCase> {
  private final Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider;

  public MessageBoxUseCase_MembersInjector(
      Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider) {
    this.messageBoxBinMethodRepositoryProvider = messageBoxBinMethodRepositoryProvider;
  }

  public static MembersInjector<MessageBoxUseCase> create(
      Provider<MessageBoxBinMethodRepository> messageBoxBinMethodRepositoryProvider) {
    return new MessageBoxUseCase_MembersInjector(messageBoxBinMethodRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageBoxUseCase instance) {
    // The provider is asked on every call, so repeated injection can replace the field with a
    // different object if the provider is not scoped.
    injectMessageBoxBinMethodRepository(instance, messageBoxBinMethodRepositoryProvider.get());
  }

  public static void injectMessageBoxBinMethodRepository(MessageBoxUseCase instance,
      MessageBoxBinMethodRepository MessageBoxBinMethodRepository) {
    // The field name starts with a capital letter; the assignment depends on that exact spelling
    // and on the field not being private.
    instance.MessageBoxBinMethodRepository = MessageBoxBinMethodRepository;
  }
}
