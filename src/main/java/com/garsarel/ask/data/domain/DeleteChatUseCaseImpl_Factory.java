/*
 * Creates a DeleteChatUseCaseImpl from a ChatRepository supplied by a provider. Each get() call
 * asks the provider again and constructs a fresh use case.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DeleteChatUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public DeleteChatUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public DeleteChatUseCaseImpl get() {
        // Casting the raw provider's value means a wrong type fails with ClassCastException before
        // the constructor runs.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static DeleteChatUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new DeleteChatUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static DeleteChatUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new DeleteChatUseCaseImpl(chatRepository);
    }
}
