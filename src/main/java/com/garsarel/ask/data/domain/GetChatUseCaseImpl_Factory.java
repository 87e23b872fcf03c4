/*
 * Builds GetChatUseCaseImpl from a ChatRepository pulled from a provider, producing a new use case
 * on each get(). newInstance takes the repository directly.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class GetChatUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public GetChatUseCaseImpl_Factory(Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public GetChatUseCaseImpl get() {
        // Throws ClassCastException if the provider yields something other than a ChatRepository.
        // The provider is consulted on every call.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static GetChatUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new GetChatUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static GetChatUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new GetChatUseCaseImpl(chatRepository);
    }
}
