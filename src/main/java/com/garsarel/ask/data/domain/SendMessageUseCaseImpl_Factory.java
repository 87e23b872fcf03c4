/*
 * Builds SendMessageUseCaseImpl around a ChatRepository obtained from a provider. Each get() asks
 * the provider and constructs a fresh use case, and newInstance accepts a repository directly.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class SendMessageUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public SendMessageUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public SendMessageUseCaseImpl get() {
        // The raw provider's value is cast, so a wrong type surfaces here as ClassCastException.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static SendMessageUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new SendMessageUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static SendMessageUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new SendMessageUseCaseImpl(chatRepository);
    }
}
