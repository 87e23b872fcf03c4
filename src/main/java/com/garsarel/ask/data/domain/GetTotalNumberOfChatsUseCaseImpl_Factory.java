/*
 * Creates GetTotalNumberOfChatsUseCaseImpl from a ChatRepository. get() resolves the provider and
 * passes its value to newInstance, so each call yields a separate use case. Whether the repository
 * is shared depends on what the provider returns.
 */
package com.garsarel.ask.data.domain;

import com.garsarel.ask.data.repository.ChatRepository;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class GetTotalNumberOfChatsUseCaseImpl_Factory implements Factory {

    private final Factory chatRepositoryProvider;

    public GetTotalNumberOfChatsUseCaseImpl_Factory(
            Factory chatRepositoryProvider) {
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public GetTotalNumberOfChatsUseCaseImpl get() {
        // A provider value that is not a ChatRepository throws ClassCastException at this cast.
        return newInstance((ChatRepository) chatRepositoryProvider.get());
    }

    public static GetTotalNumberOfChatsUseCaseImpl_Factory create(
            Factory chatRepositoryProvider) {
        return new GetTotalNumberOfChatsUseCaseImpl_Factory(chatRepositoryProvider);
    }

    public static GetTotalNumberOfChatsUseCaseImpl newInstance(ChatRepository chatRepository) {
        return new GetTotalNumberOfChatsUseCaseImpl(chatRepository);
    }
}
